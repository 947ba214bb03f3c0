package com.ibm.rational.oslc2.reader;

import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.resources.RestResource;
import com.telelogic.cm.annotations.Version;

import java.io.Reader;
import java.util.List;

/**
 * Reads a REST request body of one of the MIME types it is compatible with into a resource.
 */
@Version("%full_filespec: AbstractResourceReader.java,1:java:J#1 %")
public abstract class AbstractResourceReader {
	private final List<String> compatibleMimeTypes;

	protected AbstractResourceReader(final List<String> compatibleMimeTypes) {
		this.compatibleMimeTypes = compatibleMimeTypes;
	}

	public List<String> getCompatibleMimeTypes() {
		return compatibleMimeTypes;
	}

	public abstract RestResource read(Reader responseContents) throws RestException;
}
