package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

/**
 * Models an attribute of a REST resource, such as a String title or Date date.
 */
@Version("%full_filespec: AttributeProperty.java,2:java:J#2 %")
public class AttributeProperty extends RestProperty
	{

	private final Object value;
	
	/**
	 * Constructor.
	 * @param prefixedName		The namespace-prefixed attribute name
	 * @param value				The attribute's value; scalar types only, (e.g.,
	 * 							not lists)
	 */
	public AttributeProperty(String prefixedName, Object value)
		{
		// Checked only by assertion, so without -ea a name with no colon is kept as given.
		super(prefixedName);
		this.value = value;
		}
	
	/**
	 * Constructor.
	 * @param prefix		The namespace prefix for the attribute, may be null
	 * @param name			The attribute name
	 * @param value			The attribute value; scalar types only, (e.g., not
	 * 						lists)
	 */
	public AttributeProperty(String prefix, String name, Object value)
		{
		// A null prefix leaves the name unprefixed unless it already contains a colon.
		super(prefix,name);
		this.value = value;
		}
	
	public Object value()
		{
		return value;
		}

	@Override
	public void acceptVisitor(RestPropertyVisitor visitor)
		{
		// Dispatches to the attribute-specific visitor method.
		visitor.visitAttribute(this);
		}
	
	}
