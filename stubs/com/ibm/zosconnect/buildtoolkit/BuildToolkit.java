// Stand-in for the build toolkit: runs a plug-in on a service's properties file.
package com.ibm.zosconnect.buildtoolkit;

import java.io.Reader;
import java.nio.file.*;
import java.util.*;

public class BuildToolkit {
	public static void main(String[] args) throws Exception {
		SARGeneratorPlugin plugin=(SARGeneratorPlugin)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Properties service=new Properties();
		try (Reader reader=Files.newBufferedReader(Paths.get(args[1]))) {
			service.load(reader);
		}
		plugin.setParameters((Map)service);
		System.out.println("provider: "+plugin.getProviderName());
		for(ProviderProperty property : plugin.getProviderProperties()) {
			System.out.println(property.getName()+" ("+property.getType()+"): "+property.getValue());
		}
		System.out.println("requestSchema: "+plugin.getRequestSchema());
		System.out.println("responseSchema: "+plugin.getResponseSchema());
	}
}
