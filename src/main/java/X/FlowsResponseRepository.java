/*
 * Turns stored WhatsApp Flows response messages into one CSV file. downloadResponses picks
 * messages from the store's message table, parses each payload into answers, and builds a header
 * from the union of field names. It then writes one row per readable response through csvLine. The
 * result pair is false with null when nothing was readable or writing failed.
 */
package X;

import android.content.Context;
import android.os.Environment;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The WhatsApp Flows responses of the user's chats: reads them and saves them as a CSV file. */
public class FlowsResponseRepository {
    public final FlowsResponseStore.Ref storeProvider;
    public final kotlin.Lazy<ContextHolder> contextHolder;

    public FlowsResponseRepository(FlowsResponseStore.Ref storeProvider, kotlin.Lazy<ContextHolder> contextHolder) {
        this.storeProvider = storeProvider;
        this.contextHolder = contextHolder;
    }

    /**
     * Saves the response in message {@code rowId}, or every response to {@code flowId} when
     * {@code rowId} is null, to a CSV file in the app's downloads; returns (saved?, what was saved).
     */
    public Pair<Boolean, DownloadedResponses> downloadResponses(Long rowId, String flowId) {
        FlowsResponseStore.MessageTable table = storeProvider.get().messageTable;
        List<FlowsResponseMessage> messages = new ArrayList<>();
        // A non-null rowId wins; flowId is then used only in the file name.
        if (rowId != null) {
            FlowsResponseMessage message = table.findByMessageRowId(rowId);
            if (message != null) {
                messages.add(message);
            }
        } else {
            messages.addAll(table.findByFlowId(flowId));
        }
        Context context = contextHolder.getValue().context;
        List<Map<String, String>> rows = new ArrayList<>();
        // Insertion order keeps columns in first-seen order, e.g. responses {name,email} and
        // {name,phone} give name,email,phone.
        Set<String> columns = new LinkedHashSet<>();
        for (FlowsResponseMessage message : messages) {
            // Messages with no payload or unreadable JSON are skipped.
            FlowsResponseV2Data data = message.payload != null ? message.payload.parse(context) : null;
            if (data != null) {
                rows.add(data.content);
                columns.addAll(data.content.keySet());
            }
        }
        // No readable response means no file is created.
        if (rows.isEmpty()) {
            return Pair.create(false, null);
        }
        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal files directory is used instead.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // For example, flowId abc with rowId 7 gives flow_responses_abc_7.csv, and an existing
        // file of that name is overwritten.
        File file = new File(directory != null ? directory : context.getFilesDir(),
                "flow_responses_" + flowId + (rowId != null ? "_" + rowId : "") + ".csv");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(csvLine(new ArrayList<>(columns)));
            for (Map<String, String> row : rows) {
                List<String> values = new ArrayList<>();
                for (String column : columns) {
                    String value = row.get(column);
                    // A field this response lacks becomes an empty cell, keeping every row aligned
                    // with the header.
                    values.add(value != null ? value : "");
                }
                out.write(csvLine(values));
            }
        } catch (IOException e) {
            android.util.Log.w("FlowsResponseRepository", "cannot save flow responses", e);
            return Pair.create(false, null);
        }
        // The count is the rows written, not the messages found.
        return Pair.create(true, new DownloadedResponses(file, rows.size()));
    }

    private static String csvLine(List<String> values) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                line.append(',');
            }
            // Every value is quoted and inner quotes are doubled, so say "hi" becomes "say
            // ""hi""".
            line.append('"').append(values.get(i).replace("\"", "\"\"")).append('"');
        }
        return line.append('\n').toString();
    }
}
