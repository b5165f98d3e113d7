/*
 * Checks RestSarGenerator by giving it a parameter map and flattening its provider name, both
 * schemas and its provider properties into one string to compare. Schemas are given either inline
 * or through temporary files, and a schema file that cannot be found must fail with the schema's
 * name.
 */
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

	/**
	 * Arguments alternate key and value, and an odd count throws at i+1. LinkedHashMap keeps their
	 * order, so the result reads "provider request response, name TYPE value, …".
	 */
	private String generate(String... keysAndValues) throws Exception {
		Map<String,String> params=new LinkedHashMap<String,String>();
		for(int i=0;i<keysAndValues.length;i+=2) {
			params.put(keysAndValues[i],keysAndValues[i+1]);
		}
		RestSarGenerator generator=new RestSarGenerator();
		generator.setParameters(params);
		String text=generator.getProviderName()+" "+generator.getRequestSchema()+" "+generator.getResponseSchema();
		for(ProviderProperty property : generator.getProviderProperties()) {
			text+=", "+property.getName()+" "+property.getType()+" "+property.getValue();
		}
		return text;
	}

	private String file(String text) throws Exception {
		// Writes UTF-8 to a fresh file, which the rule deletes after the test, and returns its
		// path.
		return Files.writeString(folder.newFile().toPath(),text).toString();
	}

	@Test
	public void inlineSchemasAndProviderProperties() throws Exception {
		// The given name "n" appears neither as the provider name nor among the properties, which
		// keep the order connectionRef, verb, uri.
		assertEquals("restclient-1.0 {1} {2}, connectionRef STRING c, verb STRING GET, uri STRING /u",
				generate("name","n","requestSchema","{1}","responseSchema","{2}","connectionRef","c","verb","GET","uri","/u"));
	}

	@Test
	public void schemasFromFiles() throws Exception {
		// "café" passes only if the generator reads the file back as UTF-8.
		assertEquals("restclient-1.0 caf\u00e9 {2}",generate("requestSchemaFile",file("caf\u00e9"),"responseSchemaFile",file("{2}")));
	}

	@Test
	public void missingSchemaFileNamesTheSchema() {
		for(String schema : new String[] {"requestSchema","responseSchema"}) {
			Exception e=assertThrows(InvalidPropertyException.class,() -> generate(schema+"File","missing.json"));
			// The prefix must be "requestSchema:", not "requestSchemaFile:".
			assertTrue(e.getMessage().startsWith(schema+":"));
		}
	}
}
