// Stand-in for the build toolkit's plug-in API.
package com.ibm.zosconnect.buildtoolkit;

import java.util.Map;

public interface SARGeneratorPlugin {
	String getProviderName();
	String getRequestSchema();
	String getResponseSchema();
	ProviderProperty[] getProviderProperties();
	ServiceArtifact[] getSarContents();
	void setParameters(Map<String,String> params) throws InvalidPropertyException;
}
