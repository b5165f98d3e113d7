package com.ibm.zosconnect.buildtoolkit.rest;

import static org.junit.Assert.*;

import com.ibm.zosconnect.buildtoolkit.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RestSarGeneratorTest {
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	private RestSarGenerator generate(String... keysAndValues) throws Exception {
		Map<String,String> params=new LinkedHashMap<String,String>();
		for(int i=0;i<keysAndValues.length;i+=2) {
			params.put(keysAndValues[i],keysAndValues[i+1]);
		}
		RestSarGenerator generator=new RestSarGenerator();
		generator.setParameters(params);
		return generator;
	}

	private String file(String text) throws Exception {
		return Files.writeString(folder.newFile().toPath(),text).toString();
	}

	@Test
	public void inlineSchemasAndProviderProperties() throws Exception {
		RestSarGenerator generator=generate("name","n","requestSchema","{1}","responseSchema","{2}","connectionRef","c","verb","GET","uri","/u");
		assertEquals("restclient-1.0",generator.getProviderName());
		assertEquals("{1}",generator.getRequestSchema());
		assertEquals("{2}",generator.getResponseSchema());
		String properties="";
		for(ProviderProperty property : generator.getProviderProperties()) {
			properties+=property.getName()+" "+property.getType()+" "+property.getValue()+",";
		}
		assertEquals("connectionRef STRING c,verb STRING GET,uri STRING /u,",properties);
	}

	@Test
	public void schemasFromFiles() throws Exception {
		RestSarGenerator generator=generate("requestSchemaFile",file("{1}"),"responseSchemaFile",file("{2}"));
		assertEquals("{1}",generator.getRequestSchema());
		assertEquals("{2}",generator.getResponseSchema());
	}

	@Test
	public void missingSchemaFileNamesTheSchema() throws Exception {
		for(String schema : new String[] {"requestSchema","responseSchema"}) {
			try {
				generate(schema+"File","missing.json");
				fail();
			} catch (InvalidPropertyException e) {
				assertTrue(e.getMessage().startsWith(schema+":"));
			}
		}
	}
}
