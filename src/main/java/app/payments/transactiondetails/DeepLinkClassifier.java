/*
 * Maps a URI to a numeric link kind: payment links 5 when payments are enabled, send links 1,
 * wa.me paths under c or p 2 or 3 when deep links are enabled, other payment links 4, else 0.
 */
package app.payments.transactiondetails;

import X.AppConstants;
import X.FeatureFlags;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class DeepLinkClassifier {
	public static final int logLevel = AppConstants.LOG_LEVEL;

	public static volatile DeepLinkClassifier instance;

	public final AppSettings settings;
	public final FeatureFlags featureFlags;

	public DeepLinkClassifier(AppSettings settings, FeatureFlags featureFlags) {
		this.settings = settings;
		this.featureFlags = featureFlags;
	}

	/**
	 * Double-checked locking; the volatile field lets a thread that sees it non-null also see its
	 * constructed fields.
	 */
	public static DeepLinkClassifier getInstance() {

		if(instance == null) {
			synchronized (DeepLinkClassifier.class) {
				if (instance == null) {
					instance = new DeepLinkClassifier(AppSettings.getInstance(), FeatureFlags.getInstance());
				}
			}
		}

		return instance;
	}

	/**
	 * Returns the kind of link the uri is, or 0 if it is not recognised.
	 */
	public int classifyUri(Uri uri) {
		final String scheme = uri.getScheme();
		if (TextUtils.isEmpty(scheme)) {
			return 0;
		}

		// Lowercasing with a fixed locale makes matching case-insensitive whatever the device
		// locale.
		final String lowerScheme = scheme.toLowerCase(Locale.US);
		List<String> pathSegments = uri.getPathSegments();

		final String host = uri.getHost();
		if (TextUtils.isEmpty(host)) {
			return 0;
		}

		final String lowerHost = host.toLowerCase(Locale.US);

		if ("whatsapp".equals(lowerScheme) && "pay".equals(lowerHost)
				|| (("http".equals(lowerScheme) || ("https".equals(lowerScheme))) && "wa.me".equals(lowerHost) && pathSegments.size() == 1 && "pay".equals(pathSegments.get(0).toLowerCase(Locale.US)))) {
			// payment link, only when payments are enabled
			if (featureFlags.isPaymentsEnabled()) {
				return 5;
			}
			return 0;
		} else if (("whatsapp".equals(lowerScheme) && "send".equals(lowerHost))
				|| (("http".equals(lowerScheme) || ("https".equals(lowerScheme)))
				&& ("wa.me".equals(lowerHost) && pathSegments.size() == 1
				|| "api.lanvedor.com".equals(lowerHost) && pathSegments.size() == 1 && "send".equals(pathSegments.get(0).toLowerCase(Locale.US))))) {
			// send link
			return 1;
		}

		final boolean deepLinkEnabled;
		synchronized (AppSettings.class) {
			deepLinkEnabled = AppSettings.deepLinkEnabled;
		}
		if (deepLinkEnabled
				&& (("http".equals(lowerScheme) || ("https".equals(lowerScheme))) && "wa.me".equals(lowerHost))) {
			if (pathSegments.size() == 2 && "c".equals(pathSegments.get(0).toLowerCase(Locale.US))) {
				return 2;
			} else if (pathSegments.size() == 3 && "p".equals(pathSegments.get(0).toLowerCase(Locale.US))) {
				return 3;
			}
		}

		// Only URIs whose full string passes the payment-link check, with wa pay enabled, reach 4.
		if (!settings.isWaPayEnabled() || !ImageDecoder.isPaymentLink(uri.toString())) {
			return 0;
		}
		return 4;
	}
}
