/*
 * Reads all of standard input as the attachment, tags it with the MIME type from the first
 * argument, runs the attachment-content transform and writes the resulting octets to standard
 * output. A TransformationException prints its message to standard error and exits with status 1.
 */
package examples;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.Transform;
import org.apache.xml.security.transforms.TransformationException;
import org.apache.xml.security.transforms.implementations.AttachmentContentSignatureTransform;

/**
 * Writes the octets to sign of the attachment on standard input, whose MIME type is the argument.
 */
public class TransformAttachment {

    public static void main(String[] args) throws Exception {
        XMLSignatureInput input = new XMLSignatureInput(System.in.readAllBytes());
        // Without an argument this throws ArrayIndexOutOfBoundsException before any transform.
        input.setMIMEType(args[0]);
        try {
            Transform transform = new Transform(AttachmentContentSignatureTransform.implementedTransformURI);
            System.out.write(transform.performTransform(input).getBytes());
            // Raw bytes written this way may stay buffered, so they are flushed before main ends.
            System.out.flush();
        } catch (TransformationException ex) {
            // Only TransformationException is caught; read or canonicalization errors from
            // getBytes propagate out of main.
            System.err.println(ex.getMessage());
            System.exit(1);
        }
    }
}
