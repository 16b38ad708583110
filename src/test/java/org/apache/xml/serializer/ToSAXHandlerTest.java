/*
 * Checks that the serializer passes on three start tags, given through its three startElement
 * forms, each with the line of the template element current when that tag was started. The handler
 * appends qualified name, attribute count and that line to a string. After flushPending all three
 * tags are listed, and getCurrentElementLocator then returns null.
 */
package org.apache.xml.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.xalan.templates.ElemTemplateElement;
import org.apache.xalan.transformer.TransformerImpl;
import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

public class ToSAXHandlerTest {

    /**
     * A field, so the anonymous handler can reach the serializer.
     */
    private ToSAXHandler serializer;
    private String seen = "";

    @Test
    public void eachElementIsPassedOnWithItsTemplatePosition() throws Exception {
        serializer = new ToSAXHandler(new DefaultHandler() {
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                seen += qName + atts.getLength() + "@"
                    + serializer.getCurrentElementLocator().getLineNumber() + " ";
            }
        }, "UTF-8") {};
        TransformerImpl engine = new TransformerImpl();
        serializer.setTransformer(engine);
        AttributesImpl atts = new AttributesImpl();
        atts.addAttribute("", "a", "a", "CDATA", "1");

        engine.setCurrentElement(new ElemTemplateElement("s.xsl", 1, 1));
        serializer.startElement("r");
        engine.setCurrentElement(new ElemTemplateElement("s.xsl", 2, 1));
        serializer.startElement("urn:x", "y", "x:y", atts);
        // Clearing the caller's attributes here still leaves x:y reported with one attribute, so
        // the serializer keeps its own copy.
        atts.clear();
        engine.setCurrentElement(new ElemTemplateElement("s.xsl", 3, 1));
        serializer.startElement("", "b", "b");
        serializer.flushPending();

        assertEquals("r0@1 x:y1@2 b0@3 ", seen);
        assertNull(serializer.getCurrentElementLocator());
    }
}
