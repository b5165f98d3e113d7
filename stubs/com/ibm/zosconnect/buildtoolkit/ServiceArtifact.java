// Stand-in for the build toolkit's plug-in API.
package com.ibm.zosconnect.buildtoolkit;

public class ServiceArtifact {
}
