/*
 * Tests the JSON reader built for the core MIME type. They check which keys set the qname, URI,
 * type and namespaces, how the remaining keys become attributes and links, that malformed or
 * unlinkable bodies fail with status 400, and which MIME type the reader accepts. The failure
 * helper is shared with the XML reader tests.
 */
package com.ibm.rational.oslc2.reader;

import static com.ibm.rational.oslc2.resources.ResourcesTest.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.Messages;
import com.ibm.rational.oslc2.utils.RestProperty;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class JsonResourceReaderTest {
	private static RestResource read(String json) throws RestException {
		// Single quotes are swapped for double quotes so test bodies need no escaping; as a result
		// no test value can contain an apostrophe.
		return JsonResourceReader.forCoreMimeTypes().read(new StringReader(json.replace('\'', '"')));
	}

	/** Reads a body that must fail, and gives the message of its 400. */
	static String failure(AbstractResourceReader reader, String body) {
		try {
			reader.read(new StringReader(body));
			// Thrown outside the catch when read succeeds; an AssertionError is not a
			// RestException, so it escapes and fails the calling test.
			throw new AssertionError("read " + body);
		} catch (RestException e) {
			assertEquals(400, e.getStatus());
			return e.getMessage();
		}
	}

	@Test
	public void readsTheResourceAndEveryOtherKeyAsAProperty() throws RestException {
		RestResource resource = read("{'prefixes': {'dcterms': 'http://purl.org/dc/terms/'},"
			+ " 'oslc:qname': 'oslc:Comment', 'rdf:about': 'http://x/c/1', 'rdf:type': {'rdf:resource': 'http://x/T'},"
			+ " 'dcterms:title': 'Hi', 'x:count': 3, 'x:open': true,"
			+ " 'dcterms:creator': {'rdf:resource': 'http://x/ann', 'rdf:about': 'http://x/other', 'oslc:label': 'Ann'},"
			+ " 'x:about': {'rdf:about': 'http://x/about'},"
			+ " 'x:tags': ['red', {'rdf:resource': 'http://x/blue'}, 7, null, ['green']]}");
		assertEquals("oslc:Comment", resource.getQName());
		assertEquals("http://x/c/1", resource.getUri());
		assertEquals("http://x/T", resource.getType());
		assertEquals("dcterms", resource.getNamespaces().get(0).getPrefix());
		assertEquals("http://purl.org/dc/terms/", resource.getNamespaces().get(0).getUri());
		// Compared as sets because JSONObject extends HashMap, so the order of the body's keys is
		// lost. Worked trace: prefixes, oslc:qname, rdf:about and rdf:type add no property.
		// dcterms:creator links to its rdf:resource, not its rdf:about, while x:about, which has
		// only rdf:about, links to that. Of the five x:tags elements, only 'red' (an attribute)
		// and the rdf:resource object (a link) yield properties; 7, null and ['green'] yield none.
		assertEquals(new HashSet<String>(Arrays.asList("dcterms:title=Hi", "x:count=3", "x:open=true",
			"dcterms:creator->http://x/ann", "x:about->http://x/about", "x:tags=red", "x:tags->http://x/blue")),
			new HashSet<String>(describe(resource.getProperties())));
		// Seven distinct descriptions and seven properties together show that no property was
		// produced twice, which the set alone would hide.
		assertEquals(7, resource.getProperties().size());
		assertEquals("Hi", resource.label());
		for (RestProperty property : resource.getProperties()) {
			if (property.name().equals("dcterms:creator")) {
				// The oslc:label inside a link object becomes that link's label.
				assertEquals("Ann", ((LinkProperty) property).label());
			}
		}
		// A body without rdf:type still reads, giving a null type.
		assertNull(read("{'dcterms:title': 'Untyped'}").getType());
	}

	@Test
	public void badBodiesAnswer400() {
		JsonResourceReader reader = JsonResourceReader.forCoreMimeTypes();
		// Only the message text before the parser's own detail is compared, obtained by formatting
		// the message with an empty argument.
		assertTrue(failure(reader, "{\"oslc:qname\": ").startsWith(Messages.get("failedToParseInputDueToX", "")));
		// A link object with neither rdf:resource nor rdf:about fails the whole read, rather than
		// being skipped.
		assertEquals(Messages.get("missingUrlToLinkedResource"),
			failure(reader, "{\"rdf:type\": {\"rdf:resource\": \"http://x/T\"}, \"x:link\": {\"oslc:label\": \"L\"}}"));
	}

	@Test
	public void compatibleWithTheCoreMimeType() {
		assertEquals(Collections.singletonList("application/json"), JsonResourceReader.forCoreMimeTypes().getCompatibleMimeTypes());
	}
}
