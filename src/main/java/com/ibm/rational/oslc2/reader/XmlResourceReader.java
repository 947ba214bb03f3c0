package com.ibm.rational.oslc2.reader;

import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.AttributeProperty;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.Messages;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.ibm.rational.oslc2.utils.RestUtils;
import com.telelogic.cm.annotations.Version;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

@Version("%full_filespec: XmlResourceReader.java,6:java:J#1 %")
public class XmlResourceReader extends AbstractResourceReader {
    public static final QName RDF_QNAME = new QName("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "RDF");
    public static final QName RESOURCE_QNAME = new QName("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "resource");
    public static final QName ABOUT_QNAME = new QName("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "about");
    public static final QName LABEL_QNAME = new QName("http://open-services.net/ns/core#", "label");
    /**
     * A single factory is shared by all readers and instances of this class.
     */
    private static final XMLInputFactory STAX = createInputFactory();
    
    private static XMLInputFactory createInputFactory() {
    	XMLInputFactory factory = XMLInputFactory.newInstance();
    	//never resolve external entities from request bodies
    	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    	//deliver each text as one character event, entity references included
    	factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
    	return factory;
    }
    
    public static XmlResourceReader forCoreMimeTypes() {
    	return new XmlResourceReader(Arrays.asList("application/rdf+xml"));
    }
    
    public XmlResourceReader(final List<String> compatibleMimeTypes) {
		super(compatibleMimeTypes);
    }
	
	@Override
	public RestResource read(Reader responseContents) throws RestException {
		try {
			XMLEventReader reader = STAX.createXMLEventReader(responseContents);
			try {
				// Only the start-document event is skipped here. From then on nextTag skips
				// whitespace and comments, and it throws if it meets non-whitespace text.
				reader.nextEvent(); //start document event, ignore
				
			    // The body must start with rdf:RDF, and only the first resource inside it is read.
			    StartElement rdfStartElement = reader.nextTag().asStartElement();
		    	if (!rdfStartElement.getName().equals(RDF_QNAME)) {
		    		throw new RestException(400, Messages.get("unexpectedXmlElementX", rdfStartElement.getName().getLocalPart()));
		    	}
		    	
			    @SuppressWarnings("unchecked")
			    Iterator<Namespace> namespaces = rdfStartElement.getNamespaces();
			    
			    StartElement resourceStartElement = reader.nextTag().asStartElement();
		    	final QName resourceName = resourceStartElement.getName();
		    	final Attribute urlAttribute = resourceStartElement.getAttributeByName(ABOUT_QNAME);
		    	final String url = urlAttribute == null ? null : urlAttribute.getValue();
		    	String type = null;
		    	
		    	List<RestProperty> properties = new ArrayList<RestProperty>();
		    	while (reader.hasNext()) {
					// readProperty leaves the reader just past each property's end tag, so the
					// next tag is either another property or the end of the resource.
					XMLEvent event = reader.nextTag();
					if (event.isStartElement()) {
						StartElement propertyStartElement = event.asStartElement();
						RestProperty property = readProperty(propertyStartElement, reader);
						if (property != null) {
							// rdf:type becomes the resource type instead of a property, and the
							// value is taken from the link's URL.
							if (property.name().equals("rdf:type")) {
								type = ((LinkProperty)property).url().toString();
							} else {
								properties.add(property);
							}
						}
					} else if (event.isEndElement()) {
			    		//end of resource
			    		break;
			    	}
		    	}
		    	
		    	return new UnknownResource(
		    			RestUtils.asPrefixedName(resourceName),
		    			url,
		    			type,
		    			properties,
		    			asOslcNameSpaces(namespaces));
			} finally {
				// Closing the event reader does not close the underlying Reader passed in.
				reader.close();
			}
		} catch (XMLStreamException e) {
			// Any stream error, including malformed XML, is reported to the client as 400.
			throw new RestException(400, Messages.get("failedToParseInputDueToX", e.getMessage()), e);
		}
	}
	
	/**
	 * Construct a link property for the given attribute 
	 * @param name The property name 
	 * @param linkStartElement    The start element of the link in the rdf+xml
	 * @param linkAttribute       The QName of the attribute in the link element with the target URI
	 * @return the link property, or null if the element has no such attribute
	 */
	private LinkProperty buildLinkProperty(String name, StartElement linkStartElement, QName linkAttribute) {
		Attribute linkUrl = linkStartElement.getAttributeByName(linkAttribute);
		if (linkUrl == null) return null;
		String url = linkUrl.getValue();
		
		@SuppressWarnings("unchecked")
		Iterator<Namespace> namespaces = linkStartElement.getNamespaces();
		List<NameSpace> oslcNameSpaces = asOslcNameSpaces(namespaces);
		
		Attribute labelAttribute = linkStartElement.getAttributeByName(LABEL_QNAME);
		String label = labelAttribute == null ? null : labelAttribute.getValue();
		
		UnknownResource resource = new UnknownResource(name, url, null, Collections.<RestProperty>emptyList(), oslcNameSpaces);
		
		return new LinkProperty(null, name, resource, label);
	}
	
	/**
	 * Read a property from a resource.
	 * @param startElement The first element of the property
	 * @param reader StAX event reader positioned after the start element
	 * @return the property read, or null if none could be built
	 * @throws XMLStreamException
	 */
	private RestProperty readProperty(StartElement startElement, XMLEventReader reader) 
			throws XMLStreamException {
		Attribute resource = startElement.getAttributeByName(RESOURCE_QNAME);
		final String name = RestUtils.asPrefixedName(startElement.getName());
		RestProperty property = null;
		
		// An rdf:resource attribute takes precedence, and any element content is discarded by the
		// final slurp.
		if (resource != null) {
			//inline link 
			property = buildLinkProperty(name, startElement, RESOURCE_QNAME);
		} else {
			while (reader.hasNext()) {
				XMLEvent peek = reader.peek();
				// A nested element is a described resource. Its rdf:about becomes the link target,
				// and its whole subtree is consumed.
				if (peek.isStartElement()) {
					//link
					StartElement linkStartElement = reader.nextEvent().asStartElement();
					property = buildLinkProperty(name, linkStartElement, ABOUT_QNAME);
					//slurp the end tag of the linked resource
					slurpUntilNextBalancedEndTag(reader);
					break;
				} else if (peek.isEndElement()) {
					//empty element, such as <p/>: its end tag is left for the final slurp
					property = new AttributeProperty(name, "");
					break;
				} else {
					//attribute
					XMLEvent e = reader.nextEvent();
					// Non-character events, such as comments, count as an empty value.
					final String value = e.isCharacters() ? e.asCharacters().getData().trim() : "";
					// Whitespace-only text is skipped unless the end tag follows directly, so <p>
					// </p> gives an attribute with the value "".
					if (!value.isEmpty() || reader.peek().isEndElement()) {
						/**
						 * We found a non-whitespace string value, OR we found whitespace, but it was the component before
						 * an immediate end tag (i.e. there was no non-whitespace string value)
						 */
						property = new AttributeProperty(name, value);
						break;
					}
				}
			}
		}
		// This consumes whatever is left up to and including this property's own end tag.
		slurpUntilNextBalancedEndTag(reader);
		return property;
	}
	
	/**
	 * Consumes events until the end tag that balances the currently open element has been read.
	 * 
	 * @param reader the event reader to advance
	 * @throws XMLStreamException
	 */
	private void slurpUntilNextBalancedEndTag(XMLEventReader reader) throws XMLStreamException {
		// The count starts at 1 because the open element's start tag has already been read. For
		// <a><b/></a> read after <a>: <b> gives 2, </b> gives 1, </a> gives 0, then the method
		// returns.
		int openTags = 1;
		while (reader.hasNext()) {
			final XMLEvent event = reader.nextEvent();
			if (event.isEndElement()) {
				openTags -= 1;
			} else if (event.isStartElement()) {
				openTags += 1;
			}
			if (openTags < 1) {
				assert (openTags == 0);
				return;
			}
		}
	}
	
	private List<NameSpace> asOslcNameSpaces(Iterator<Namespace> namespaces) {
		List<NameSpace> oslcNameSpaces = new ArrayList<NameSpace>();
		while (namespaces.hasNext()) {
			Namespace namespace = namespaces.next();
			oslcNameSpaces.add(new NameSpace(namespace.getPrefix(), namespace.getNamespaceURI()));
		}
		return oslcNameSpaces;
	}
}
