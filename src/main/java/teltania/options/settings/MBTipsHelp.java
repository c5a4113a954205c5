package teltania.options.settings;

import teltania.options.translator.MBDoubleTranslator;
import teltania.ho.AppInitProvider;
import org.json.JSONObject;
import org.json.JSONArray;
import java.util.Locale;
import java.util.ArrayList;
import java.net.URL;
import java.net.HttpURLConnection;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import com.pelnerio.R;
import android.widget.TextView;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;

import teltania.X.DialogToastActivity;

/**
 * Tips list activity that handles both list item clicks and ordinary view clicks.
 */
public class MBTipsHelp extends DialogToastActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    // Constructor
    public MBTipsHelp() {
        // Constructor vacío, no es necesario inicializar nada aquí.
    }

    // Acceso a la caché de traducciones desde el listener del adaptador
    static HashMap access$100(MBTipsHelp tipsHelp) {
        // Package-level bridge to the private translation cache, returning the same map rather
        // than a copy.
        return tipsHelp.translationsCache;
    }

    // Métodos implementados desde las interfaces
    // Uno para manejar clics en los ítems de la lista y otro para los clics generales en vistas.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The whole tip.
        Item item = adapter.getItem(position);
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setMessage(item.getSubtitle())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onClick(View view) {
        // The toolbar's back arrow.
        finish(view);
    }

    // Métodos personalizados para la lógica de la aplicación
    // Desde cargar items de JSON hasta manejar la interfaz de usuario.
    public List loadItemsFromJson(String languageCode) {
        // The tips server's list for the language ([{"title", "subtitle"}]), or the tips built into the app.
        List<Item> items = new ArrayList<>();
        String json = loadJSONFromURL("tips_" + languageCode + ".json");
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject tip = array.getJSONObject(i);
                    items.add(new Item(tip.optString("title"), tip.optString("subtitle")));
                }
                return items;
            } catch (org.json.JSONException e) {
                items.clear();
            }
        }
        String[] tips = getResources().getStringArray(R.array.mb_tips);
        for (int i = 0; i < tips.length; i++) {
            items.add(new Item(getString(R.string.mb_tips) + " " + (i + 1), tips[i]));
        }
        return items;
    }
    /**
     * Receives the ListView to set up from the caller.
     */
    public void listHe(ListView lista) {
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
    }
    /**
     * Takes a View argument, so a layout onClick attribute can bind to it; this does not override
     * Activity.finish().
     */
    public void finish(View view) {
        finish();
    }

    // Métodos de ciclo de vida y manejo de preferencias
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_tips_help);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_tips);
        translationsCache = new HashMap<>();
        new LoadJsonTask().execute(Locale.getDefault().getLanguage());
    }

    @Override
    protected void onPreferenceChanged(String key) {
        // A new language: the tips are loaded again.
        if ("Language".equals(key)) {
            translationsCache.clear();
            new LoadJsonTask().execute(Locale.getDefault().getLanguage());
        }
    }

    private String loadJSONFromURL(String filename) {
        // A file of the tips server (setting mb_tips_url); null when it can't be had.
        String base = AppInitProvider.mb_rs == null ? null : AppInitProvider.mb_rs.getString("mb_tips_url", null);
        if (base == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + filename).openConnection();
            connection.setConnectTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Clase LoadJsonTask para realizar operaciones en segundo plano con AsyncTask.
    private class LoadJsonTask extends AsyncTask<String, Void, List> {
        @Override
        protected List doInBackground(String... params) {
            return loadItemsFromJson(params[0]);
        }

        @Override
        protected void onPostExecute(List items) {
            adapter = new CustomAdapter(MBTipsHelp.this, items);
            listHe(findViewById(R.id.mb_tips_list));
        }
    }

    // Clase CustomAdapter para personalizar la vista de los ítems en la lista.
    public class CustomAdapter extends ArrayAdapter<Item> {
        private Context context;
        private List<Item> items;

        public CustomAdapter(Context context, List<Item> items) {
            // The base adapter and this.items refer to the same list, so a change made through
            // either one is seen by the other.
            super(context, 0, items);
            this.context = context;
            this.items = items;
        }

        /**
         * A non-null convertView is an old row handed back for reuse.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Title over subtitle; in another language than English each row is translated once.
            View row = convertView != null ? convertView
                    : android.view.LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            TextView title = row.findViewById(android.R.id.text1);
            TextView subtitle = row.findViewById(android.R.id.text2);
            Item item = items.get(position);
            String language = Locale.getDefault().getLanguage();
            String cached = translationsCache.get(item.getTitle());
            if (cached != null) {
                title.setText(cached);
                subtitle.setText(translationsCache.get(item.getSubtitle()));
            } else {
                title.setText(item.getTitle());
                subtitle.setText(item.getSubtitle());
                if (!language.equals("en")) {
                    MBDoubleTranslator.translate(item.getTitle(), item.getSubtitle(), language,
                            new MBTipsHelpCustomAdapterClosure(this, item.getTitle(), item.getSubtitle(), title, subtitle));
                }
            }
            return row;
        }
    }

    // Clase Item para representar cada ítem en la lista con un título y un subtítulo.
    public class Item {
        private String title;
        private String subtitle;

        public Item(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        // Getters y setters para título y subtítulo, permitiendo modificarlos y acceder a ellos.
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }

    // Propiedades utilizadas en la clase, como el adaptador para manejar la lista.
    // Y una caché para las traducciones.
    public CustomAdapter adapter;
    /**
     * Unset until assigned, so reading it through access$100 before then returns null.
     */
    private HashMap<String, String> translationsCache;
}
