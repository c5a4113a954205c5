package teltania.options.settings;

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
        // Método para manejar clic en un ítem de la lista.
    }

    @Override
    public void onClick(View view) {
        // Método para manejar clic en una vista.
    }

    // Métodos personalizados para la lógica de la aplicación
    // Desde cargar items de JSON hasta manejar la interfaz de usuario.
    public List loadItemsFromJson(String languageCode) { return null; }
    /**
     * Receives the ListView to set up from the caller.
     */
    public void listHe(ListView lista) { }
    /**
     * Takes a View argument, so a layout onClick attribute can bind to it; this does not override
     * Activity.finish().
     */
    public void finish(View view) { }

    // Métodos de ciclo de vida y manejo de preferencias
    @Override
    protected void onCreate(Bundle savedInstanceState) { }

    @Override
    protected void onPreferenceChanged(String key) { }

    private String loadJSONFromURL(String filename) {
        return null;
    }

    // Clase LoadJsonTask para realizar operaciones en segundo plano con AsyncTask.
    private class LoadJsonTask extends AsyncTask<String, Void, List> {
        @Override
        protected List doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(List items) {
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
            // Método para inflar el layout de cada ítem de la lista.
            return null;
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
