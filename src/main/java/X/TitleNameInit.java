package X;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The shown name of the admin that a community's ownership goes to, for the screen's title: the intent's title, else the contact's name. */
public final class TitleNameInit implements Function0<String> {
    public final Activity activity;

    public TitleNameInit(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        String given = activity.getIntent().getStringExtra(android.content.Intent.EXTRA_TITLE);
        // An empty title counts as missing, so the contact's name is used instead.
        if (given != null && !given.isEmpty()) {
            return given;
        }
        // The contact is looked up by what AdminNameInit gives for this activity.
        ContactRow contact = ContactStore.getInstance().findContact(new AdminNameInit(activity).invoke());
        return new ContactNameFormatter().formatName(contact);
    }
}
