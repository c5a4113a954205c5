package X;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A multipart/form-data body of text fields, split by its boundary. */
public class MultipartForm {
    /**
     * LinkedHashMap keeps the parts in insertion order.
     */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /**
     * Random per form, so the boundary is unlikely to appear inside a field value. Values are not
     * checked for it.
     */
    public final String boundary = "----form" + UUID.randomUUID().toString().replace("-", "");

    /** The body: each field as a part named after it, then the closing boundary. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            text.append("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(field.getKey()).append("\"\r\n\r\n")
                    .append(field.getValue()).append("\r\n");
        }
        // With no fields, the body is only the closing boundary.
        text.append("--").append(boundary).append("--\r\n");
        // Names and values are written as UTF-8, as given.
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }
}
