/*
 * Parses the file named by the first argument as a REST request body and prints the resource read
 * from it. The reader used is the first of the JSON and RDF/XML readers whose compatible MIME
 * types include the second argument. Output is the resource's qname, URI, type and namespace
 * bindings, then each property through a visitor: attributes as "name = value", links as "name ->
 * url [label]", and link collections as a header followed by their member links, indented. A
 * RestException prints its status and message and exits with code 1; a MIME type no reader accepts
 * exits with code 2.
 */
import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.reader.AbstractResourceReader;
import com.ibm.rational.oslc2.reader.JsonResourceReader;
import com.ibm.rational.oslc2.reader.XmlResourceReader;
import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.AttributeProperty;
import com.ibm.rational.oslc2.utils.CollRefProperty;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.ibm.rational.oslc2.utils.RestPropertyVisitor;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Reads a REST request body and prints the resource in it.
 * Usage: java -cp "target/classes:target/dependency/*" example/ReadBody.java FILE MIME-TYPE
 */
public class ReadBody {
	public static void main(String[] args) throws Exception {
		// The JSON reader is tried first, so list order decides which reader wins if both were
		// compatible. Matching is an exact string lookup, so "application/json; charset=utf-8"
		// finds no reader.
		for (AbstractResourceReader reader : Arrays.asList(JsonResourceReader.forCoreMimeTypes(), XmlResourceReader.forCoreMimeTypes())) {
			if (!reader.getCompatibleMimeTypes().contains(args[1])) {
				continue;
			}
			// try-with-resources closes the file even when read throws. An IOException from
			// opening the file is not a RestException, so it escapes main instead of exiting with
			// 1.
			try (Reader body = Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)) {
				RestResource resource = reader.read(body);
				System.out.println("qname: " + resource.getQName());
				System.out.println("URI: " + resource.getUri());
				System.out.println("type: " + resource.getType());
				for (NameSpace namespace : resource.getNamespaces()) {
					System.out.println("namespace: " + namespace.getPrefix() + " = " + namespace.getUri());
				}
				RestPropertyVisitor printer = new RestPropertyVisitor() {
					public void visitAttribute(AttributeProperty attribute) {
						System.out.println(attribute.name() + " = " + attribute.value());
					}

					public void visitLink(LinkProperty link) {
						System.out.println(link.name() + " -> " + link.url() + " [" + link.label() + "]");
					}

					public void visitLinkCollection(CollRefProperty collection) {
						System.out.println(collection.name() + " (" + collection.url() + "):");
						for (LinkProperty link : collection.links()) {
							System.out.print("  ");
							// Reusing visitLink gives member links the same format as top-level
							// links, after the two-space indent.
							visitLink(link);
						}
					}
				};
				for (RestProperty property : resource.getProperties()) {
					property.acceptVisitor(printer);
				}
			} catch (RestException e) {
				System.out.println(e.getStatus() + " " + e.getMessage());
				System.exit(1);
			}
			// Stops after the first compatible reader, so the "No reader" branch runs only when
			// none matched.
			return;
		}
		System.out.println("No reader for " + args[1]);
		System.exit(2);
	}
}
