// Stand-in for the build toolkit's plug-in API.
package com.ibm.zosconnect.buildtoolkit;

public class InvalidPropertyException extends Exception {
	public InvalidPropertyException(String property, String message) {
		super(property+": "+message);
	}
}
