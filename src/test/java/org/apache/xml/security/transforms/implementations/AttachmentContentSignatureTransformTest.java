/*
 * Runs the attachment-content transform through Transform on inputs of several MIME types. XML
 * whose DOCTYPE names a DTD file the test does not provide still canonicalizes, losing doctype,
 * comment and unused namespace declaration. Octet streams pass through unchanged, while
 * text/plain, an unclosed application/xml root and an unknown URI each raise
 * TransformationException.
 */
package org.apache.xml.security.transforms.implementations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.Transform;
import org.apache.xml.security.transforms.TransformationException;
import org.junit.Test;

public class AttachmentContentSignatureTransformTest {

    private static byte[] transform(String mimeType, String content) throws Exception {
        XMLSignatureInput input = new XMLSignatureInput(content.getBytes("ISO-8859-1"));
        input.setMIMEType(mimeType);
        return new Transform(AttachmentContentSignatureTransform.implementedTransformURI)
            .performTransform(input).getBytes();
    }

    @Test
    public void xmlIsCanonicalizedWithoutFetchingItsDtd() throws Exception {
        // Attributes come out sorted as a then b, and <e/> is written as <e></e>.
        assertEquals("<r a=\"1\" b=\"2\"><e></e></r>", new String(transform("text/xml",
            "<!DOCTYPE r SYSTEM \"no.dtd\"><!--c--><r xmlns:u=\"urn:u\" b=\"2\" a=\"1\"><e/></r>")));
    }

    @Test
    public void octetStreamPassesUnchanged() throws Exception {
        // The three chars become bytes 0, 0xff and '<', unchanged by the transform.
        assertArrayEquals(new byte[] {0, (byte) 0xff, '<'},
            transform("application/octet-stream", "\0\u00ff<"));
    }

    @Test
    public void refusals() {
        // The unsupported type is named at the end of the message.
        assertEquals("Not supported MIME Content Type = text/plain", assertThrows(
            TransformationException.class, () -> transform("text/plain", "")).getMessage());
        assertThrows(TransformationException.class, () -> transform("application/xml", "<r>"));
        assertThrows(TransformationException.class, () -> new Transform("urn:unknown"));
    }
}
