package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

/**
 * Models a property of a REST resource. A resource is essentially an entity in an OSLC RDF
 * document, such as 'currentBaseline' or 'title'.
 *
 */
@Version("%full_filespec: RestProperty.java,3:java:J#2 %")
public abstract class RestProperty
	{
	
	/**
	 * Adds a prefix, if not null, to the property name, unless the name
	 * already contains one.
	 */
	public static String addPrefix(String prefix, String name)
		{
		// Any colon counts as an existing prefix, so ("oslc", "dc:title") stays "dc:title", while
		// ("dc", "title") gives "dc:title". A null name throws NullPointerException.
		if (!name.contains(":") && prefix!=null)
			name = prefix + ":" + name;
		return name;
		}
	
	private final String prefixedName;

	
	/**
	 * Constructor.
	 * @param prefixedName		The namespace-prefixed name
	 */
	protected RestProperty(String prefixedName)
		{
		// Enforced only when assertions are enabled. Otherwise an unprefixed name is stored as is.
		assert prefixedName.contains(":") : "Missing namespace prefix for property name '"+prefixedName+"'.";
		this.prefixedName = prefixedName;
		}
	
	/**
	 * Constructor that prefixes the name with the prefix
	 * @param prefix		The namespace prefix
	 * @param name			The name
	 */
	protected RestProperty(String prefix, String name)
		{
		// No check here, so a null prefix with a colon-free name yields an unprefixed name.
		this.prefixedName = addPrefix(prefix,name);
		}
	

	/**
	 * Allows for the visitor pattern.
	 * @param visitor		The RestPropertyVisitor implementor
	 */
	public abstract void acceptVisitor(RestPropertyVisitor visitor);
	
	
	
	/**
	 * @return		The fully namespace-prefixed name of the property
	 */
	public String name()
		{
		return this.prefixedName;
		}
	

	@Override
	public String toString()
		{
		return this.prefixedName;
		}
	}
