/*
 * Tests the resource and property classes by building them directly and flattening their
 * properties with describe, which both reader tests also import. The tests cover Comment's
 * property order and its handling of null arguments, CreationFactory's single usage and
 * QueryCapability's required arguments. They also cover the PrefixDefinition constants, how
 * LinkProperty falls back for its label, how collections are visited, and RestProperty.addPrefix.
 */
package com.ibm.rational.oslc2.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.AttributeProperty;
import com.ibm.rational.oslc2.utils.CollRefProperty;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.ibm.rational.oslc2.utils.RestPropertyVisitor;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ResourcesTest {
	private static final String CORE = "http://open-services.net/ns/core#";

	/** Each property as "name=value" for an attribute, "name->URL" for a link, "name URL[URLs]" for a collection. */
	public static List<String> describe(List<RestProperty> properties) {
		final List<String> seen = new ArrayList<String>();
		RestPropertyVisitor visitor = new RestPropertyVisitor() {
			public void visitAttribute(AttributeProperty attribute) {
				seen.add(attribute.name() + "=" + attribute.value());
			}

			public void visitLink(LinkProperty link) {
				seen.add(link.name() + "->" + link.url());
			}

			public void visitLinkCollection(CollRefProperty collection) {
				List<URI> urls = new ArrayList<URI>();
				for (LinkProperty link : collection.links()) {
					urls.add(link.url());
				}
				seen.add(collection.name() + " " + collection.url() + urls);
			}
		};
		for (RestProperty property : properties) {
			property.acceptVisitor(visitor);
		}
		return seen;
	}

	@Test
	public void commentHoldsEachValueAndLeavesOutNullOptionals() {
		Person ann = new Person("http://x/ann");
		Comment first = new Comment("http://x/c/1", "1", null, null, null, null, new Discussion("http://x/d"), null);
		// A null creator, title, created date or reply target adds nothing, but a null description
		// is still added as an attribute whose value prints as "null".
		assertEquals(Arrays.asList("dcterms:identifier=1", "dcterms:description=null", "oslc:discussion->http://x/d"),
			describe(first.getProperties()));

		Comment reply = new Comment("http://x/c/2", "2", ann, "Re", new Date(0), "text", new Discussion("http://x/d"), first);
		assertEquals("oslc:Comment", reply.getQName());
		assertEquals(CORE + "Comment", reply.getType());
		// The order is fixed by Comment, not by argument order: identifier, creator, title,
		// created, description, discussion, then inReplyTo.
		assertEquals(Arrays.asList("dcterms:identifier=2", "dcterms:creator->http://x/ann", "dcterms:title=Re",
			"dcterms:created=" + new Date(0), "dcterms:description=text", "oslc:discussion->http://x/d",
			"oslc:inReplyTo->http://x/c/1"), describe(reply.getProperties()));
		List<RestProperty> properties = reply.getProperties();
		// Links keep the exact objects passed in, the creator at index 1 and the replied-to
		// comment at index 6.
		assertSame(ann, ((LinkProperty) properties.get(1)).getRestResource());
		assertSame(first, ((LinkProperty) properties.get(6)).getRestResource());
		// The discussion link's target is not the Discussion passed in: it has no qname, type,
		// properties or namespaces, only a URL.
		RestResource discussion = ((LinkProperty) properties.get(5)).getRestResource();
		assertNull(discussion.getQName());
		assertNull(discussion.getType());
		assertEquals(0, discussion.getProperties().size());
		assertEquals(0, discussion.getNamespaces().size());
	}

	@Test
	public void creationFactoryKeepsOneUsageStringAndAddsLinks() {
		List<NameSpace> namespaces = Arrays.asList(NameSpace.OSLC_NAMESPACE);
		CreationFactory factory = new CreationFactory("Create", "http://x/create", namespaces);
		// setUsage returns the factory, which allows the chained addUsage.
		factory.setUsage("first").addUsage(GenericRestResource.createReferenceResource("http://x/usage"));
		// The expected list shows this second setUsage also removed the linked usage added in
		// between, leaving one oslc:usage.
		factory.setUsage("second");
		factory.addShape(new ResourceShape("http://x/shape"));
		assertEquals(Arrays.asList("dcterms:title=Create", "oslc:creation->http://x/create", "oslc:usage=second",
			"oslc:resourceShape->http://x/shape"), describe(factory.getProperties()));
		// The creation URL becomes the oslc:creation link, not the factory's own URI, which stays
		// null.
		assertNull(factory.getUri());
		// The namespace list passed in is returned as the same object, not a copy.
		assertSame(namespaces, factory.getNamespaces());
	}

	@Test
	public void queryCapabilityRequiresTitleAndQueryBase() {
		RestResource base = GenericRestResource.createReferenceResource("http://x/query");
		QueryCapability query = new QueryCapability("Query", null, base, null);
		query.addShape(new ResourceShape("http://x/shape"));
		// addShape adds oslc:resourceShape, whereas the constructor's shape argument adds
		// oslc:shape; a null label adds nothing.
		assertEquals(Arrays.asList("dcterms:title=Query", "oslc:queryBase->http://x/query",
			"oslc:resourceShape->http://x/shape"), describe(query.getProperties()));
		assertEquals(Arrays.asList("dcterms:title=Query", "oslc:label=L", "oslc:queryBase->http://x/query",
			"oslc:shape->http://x/shape"),
			describe(new QueryCapability("Query", "L", base, new ResourceShape("http://x/shape")).getProperties()));
		// A null title or a null query base is rejected with IllegalArgumentException carrying
		// exactly these messages.
		try {
			new QueryCapability(null, "L", base, null);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("title can not be null", e.getMessage());
		}
		try {
			new QueryCapability("Query", "L", null, null);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("queryBase can not be null", e.getMessage());
		}
	}

	@Test
	public void prefixDefinitionHoldsPrefixAndBase() {
		assertEquals("oslc", PrefixDefinition.OSLC_NAMESPACE.getPrefix());
		assertEquals(CORE, PrefixDefinition.OSLC_NAMESPACE.getPrefixBaseURI());
		assertEquals(Arrays.asList("oslc:prefix=dcterms", "oslc:prefixBase=http://purl.org/dc/terms/"),
			describe(PrefixDefinition.DC_NAMESPACE.getProperties()));
		// RDF_NAMESPACE reports four namespaces, and foaf is third in CORE_NAMESPACES.
		assertEquals(4, PrefixDefinition.RDF_NAMESPACE.getNamespaces().size());
		assertEquals("foaf", PrefixDefinition.CORE_NAMESPACES.get(2).getPrefix());
		try {
			// A null prefix URI is rejected at construction.
			new PrefixDefinition("x", null);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("prefix uri can not be null", e.getMessage());
		}
	}

	@Test
	public void linkLabelFallsBackToTheTargetsTitle() {
		Comment titled = new Comment("http://x/c", "1", null, "Title", null, null, new Discussion("http://x/d"), null);
		// With no explicit label, the link falls back to its target's dcterms:title.
		assertEquals("Title", new LinkProperty("oslc:inReplyTo", titled).label());
		// An explicit empty label is kept, not replaced by the target's title.
		assertEquals("", new LinkProperty("oslc", "inReplyTo", titled, "").label());
		assertNull(new LinkProperty("oslc:discussion", new Discussion("http://x/d")).label());
		// A target without a title, or no target at all, gives a null label.
		assertNull(new LinkProperty("oslc", "discussion", null).label());
	}

	@Test
	public void linkCollectionReachesItsVisitorMethod() {
		LinkProperty member = new LinkProperty("rdf:li", new Person("http://x/ann"));
		RestProperty bag = new CollRefProperty("cm", "members", URI.create("http://x/bag"), Collections.singletonList(member));
		assertEquals(Arrays.asList("cm:members http://x/bag[http://x/ann]"), describe(Collections.singletonList(bag)));
	}

	@Test
	public void addPrefixKeepsAnExistingPrefix() {
		// An existing prefix is kept even when it differs from the one given, and a null prefix
		// leaves the bare name.
		assertEquals("dc:title", RestProperty.addPrefix("dc", "title"));
		assertEquals("dc:title", RestProperty.addPrefix("oslc", "dc:title"));
		assertEquals("title", RestProperty.addPrefix(null, "title"));
	}
}
