package X;

/** The list adapter of a contact picker, made on first use. */
public class AdapterInitializer implements Function0 {
    public final BaseContactPickerActivity picker;

    public AdapterInitializer(BaseContactPickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public Object invoke() {
        // An adapter already set on the picker is reused, so repeated calls share one instance.
        if (picker.listAdapter == null) {
            picker.listAdapter = new ContactPickerAdapter(picker);
        }
        return picker.listAdapter;
    }
}
