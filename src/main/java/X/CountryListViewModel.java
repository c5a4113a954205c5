package X;

import androidx.lifecycle.ViewModel;

import java.util.Locale;

/** The country selector's state: the catalog, the app's locale, this device's country and the rows shown. */
public class CountryListViewModel extends ViewModel {
    /**
     * countryRepository below is this same object, not a second catalog. currentCountryIso is read
     * once, when the model is made.
     */
    public final CountryCatalog countryCatalog = new CountryCatalog();
    /** The catalog the shown countries are checked against. */
    public final CountryCatalog countryRepository = countryCatalog;
    public final AppConfig appConfig = new AppConfig();
    /** This device's country (ISO code). */
    public final String currentCountryIso = Locale.getDefault().getCountry();
    /** The rows shown (a list of CountryRow). */
    public final ObservableValue countries = new MutableStateFlow2(EmptyList.INSTANCE);
}
