/*
 * Holds settings for a REST client provider named restclient-1.0. setParameters reads a string map
 * and keeps the request and response schemas, taken either as given text or read from a UTF-8
 * file. It turns connectionRef, verb and uri into string provider properties and ignores other
 * keys. The getters return what it stored, so schemas are null and there are no properties until
 * it runs.
 */
package com.ibm.zosconnect.buildtoolkit.rest;

import com.ibm.zosconnect.buildtoolkit.InvalidPropertyException;
import com.ibm.zosconnect.buildtoolkit.ProviderProperty;
import com.ibm.zosconnect.buildtoolkit.ProviderProperty.ProviderPropertyType;
import com.ibm.zosconnect.buildtoolkit.SARGeneratorPlugin;
import com.ibm.zosconnect.buildtoolkit.ServiceArtifact;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.Map.Entry;

public class RestSarGenerator implements SARGeneratorPlugin {
	private String requestSchema;
	private String responseSchema;
	/**
	 * Grows with each matching key across every setParameters call, since nothing clears it.
	 */
	private ArrayList<ProviderProperty> properties = new ArrayList<ProviderProperty>();
	
	@Override
	public String getProviderName() {
		return "restclient-1.0";
	}
	

	@Override
	public String getRequestSchema() {
		return requestSchema;
	}

	@Override
	public String getResponseSchema() { 
		return responseSchema;
	}

	@Override
	public ProviderProperty[] getProviderProperties() {
		return properties.toArray(new ProviderProperty[properties.size()]);
	}

	@Override
	public ServiceArtifact[] getSarContents() {
		return null;
	}

	@Override
	public void setParameters(Map <String,String> params) throws InvalidPropertyException {
		// When a map holds both a schema key and its file key, the one iterated last wins, so the
		// result follows the map's iteration order.
		for(Entry<String,String> param : params.entrySet()) {
			switch(param.getKey()) {
				case "requestSchema":
					requestSchema=param.getValue();
					break;
				case "requestSchemaFile":
					try {
						requestSchema=loadFile(param.getValue());
					} catch (IOException e) {
						// A missing or unreadable file is reported under the schema name, not the
						// file key, with the I/O message.
						throw new InvalidPropertyException("requestSchema",e.getMessage());
					}
					break;
				case "responseSchema":
					responseSchema=param.getValue();
					break;
				case "responseSchemaFile":
					try {
						responseSchema=loadFile(param.getValue());
					} catch (IOException e) {
						throw new InvalidPropertyException("responseSchema",e.getMessage());
					}
					break;
				case "connectionRef":
					properties.add(new ProviderProperty("connectionRef", ProviderPropertyType.STRING, param.getValue()));
					break;
				case "verb":
					properties.add(new ProviderProperty("verb", ProviderPropertyType.STRING, param.getValue()));
					break;
				case "uri":
					properties.add(new ProviderProperty("uri", ProviderPropertyType.STRING, param.getValue()));
					break;
			}
		}
	}

	private String loadFile (String fileName) throws IOException {
		File file = new File(fileName);
		// Reads the whole file into memory at once and decodes it as UTF-8. A relative name
		// resolves against the working directory.
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
