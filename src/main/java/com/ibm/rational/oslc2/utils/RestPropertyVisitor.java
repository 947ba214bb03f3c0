/*
 * Double-dispatch callbacks: AttributeProperty, LinkProperty and CollRefProperty each call one
 * matching method here from acceptVisitor, passing themselves.
 */
package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

@Version("%full_filespec: RestPropertyVisitor.java,2:java:J#2 %")
public interface RestPropertyVisitor
	{

	public void visitAttribute(AttributeProperty attributeProperty);

	public void visitLink(LinkProperty linkProperty);

	/**
	 * Called once for the whole collection; acceptVisitor does not visit its member links
	 * separately.
	 */
	public void visitLinkCollection(CollRefProperty collRefProperty);
	}
