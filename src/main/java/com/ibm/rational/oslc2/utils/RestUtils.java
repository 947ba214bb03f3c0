package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

import javax.xml.namespace.QName;

@Version("%full_filespec: RestUtils.java,1:java:J#1 %")
public class RestUtils
	{

	/**
	 * @return		"prefix:localPart", or the local part alone when the prefix is empty
	 */
	public static String asPrefixedName(QName name)
		{
		if (name.getPrefix().isEmpty())
			return name.getLocalPart();
		return name.getPrefix() + ":" + name.getLocalPart();
		}
	}
