/*
 * Parses standard input with a namespace-aware SAX parser, taking each element's start tag as a
 * literal result element. For each one it first makes a template element holding the parser's
 * current position the engine's current element, then starts the tag on the serializer. The
 * serializer's handler prints the qualified name with the system id, line and column from the
 * locator that getCurrentElementLocator returns. At document end the serializer is flushed so the
 * last start tag still held is printed too.
 */
package examples;

import javax.xml.parsers.SAXParserFactory;

import org.apache.xalan.templates.ElemTemplateElement;
import org.apache.xalan.transformer.TransformerImpl;
import org.apache.xml.serializer.ToSAXHandler;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Plays the XSLT engine for the literal result elements on standard input and prints each
 * element the SAX handler receives with its template element's position.
 */
public class TraceTemplates {

    /**
     * Static so the printing handler, built inside the serializer's constructor call, can reach
     * the serializer; a local variable could not be referenced before its assignment.
     */
    private static ToSAXHandler serializer;

    public static void main(String[] args) throws Exception {
        TransformerImpl engine = new TransformerImpl();
        serializer = new ToSAXHandler(new DefaultHandler() {
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                Locator at = serializer.getCurrentElementLocator();
                System.out.println(qName + " " + at.getSystemId() + " line " + at.getLineNumber()
                    + " column " + at.getColumnNumber());
            }
        }, "UTF-8") {};
        // Attaches the engine whose current element the parsing handler below updates.
        serializer.setTransformer(engine);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Without namespace awareness the parser may report empty uri and localName, leaving only
        // qName meaningful.
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(System.in, new DefaultHandler() {
            private Locator locator;

            // The parser supplies this before any start-element event, and its values are
            // meaningful only during a callback, so they are copied at each start tag.
            public void setDocumentLocator(Locator locator) {
                this.locator = locator;
            }

            public void startElement(String uri, String localName, String qName, Attributes atts)
                    throws SAXException {
                // Set before the tag is started, so the position is current when the serializer
                // receives the tag.
                engine.setCurrentElement(new ElemTemplateElement(locator.getSystemId(),
                    locator.getLineNumber(), locator.getColumnNumber()));
                serializer.startElement(uri, localName, qName, atts);
            }

            // Flushes the start tag the serializer still holds, which no later start tag will push
            // out.
            public void endDocument() throws SAXException {
                serializer.flushPending();
            }
        });
    }
}
