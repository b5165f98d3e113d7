// Stand-in for the build toolkit's plug-in API.
package com.ibm.zosconnect.buildtoolkit;

public class ProviderProperty {
	public enum ProviderPropertyType { STRING }

	private String name;
	private ProviderPropertyType type;
	private Object value;

	public ProviderProperty(String name, ProviderPropertyType type, Object value) {
		this.name=name;
		this.type=type;
		this.value=value;
	}

	public String getName() {
		return name;
	}

	public ProviderPropertyType getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}
}
