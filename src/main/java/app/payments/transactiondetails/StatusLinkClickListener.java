/*
 * Opens an ad's link on tap, trying targets in order and logging which one was used. When both a
 * deep link and a store link exist, it tries the deep link in the target package and then the
 * package's launch intent. Next it tries the store link in the store package, and it finally opens
 * the plain URL. Each launch goes through the context, which must be a PlaybackPage.
 */
package app.payments.transactiondetails;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public class StatusLinkClickListener extends ClickListener {
    public final LinkActionContext panel;
    public final StatusAdLinkAd linkInfo;

    public StatusLinkClickListener(LinkActionContext linkActionContext,
                                   StatusAdLinkAd statusAdLinkAd) {
        this.panel = linkActionContext;
        this.linkInfo = statusAdLinkAd;
    }

    @Override
    public void onClick(View view) {
        // The tap is logged before any launch, so it is recorded even if every target fails to
        // resolve.
        this.panel.adLogger.logAction(this.panel.adMessage, "open_link_button_tap");
        LinkActionContext linkActionContext = this.panel;
        StatusAdLinkAd link = this.linkInfo;
        String action = null;
        // Deep linking is tried only when both links are present; a deep link alone falls through
        // to the store or URL steps.
        if (link.deepLink != null && link.storeLink != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link.deepLink));
            intent.setPackage(link.packageName);
            if (linkActionContext.intentChecker.canResolve(intent)) {
                ((PlaybackPage) linkActionContext).linkLauncher.startActivity(linkActionContext.getHostContext(), intent);
                linkActionContext.adLogger.logLinkClick(link, "link_deeplink");
                return;
            }
            PackageManager packageManager = linkActionContext.getHostContext().getPackageManager();
            String str = link.packageName;
            // Reaching this point requires a non-null package name whenever both links are set.
            Assertions.checkNotNull(str);
            intent = packageManager.getLaunchIntentForPackage(str);
            if (intent != null && linkActionContext.intentChecker.canResolve(intent)) {
                ((PlaybackPage) linkActionContext).linkLauncher.startActivity(linkActionContext.getHostContext(), intent);
                linkActionContext.adLogger.logLinkClick(link, "link_deeplink");
                return;
            }
        }
        if (link.storeLink != null) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(link.storeLink));
            intent2.setPackage("com.android.vending");
            if (linkActionContext.intentChecker.canResolve(intent2)) {
                ((PlaybackPage) linkActionContext).linkLauncher.startActivity(linkActionContext.getHostContext(), intent2);
                linkActionContext.adLogger.logLinkClick(link, "link_store_deeplink");
                return;
            }
        }
        ((PlaybackPage) linkActionContext).linkLauncher.openUri(linkActionContext.getHostContext(), Uri.parse(link.url));
        StatusMessageAction logger = linkActionContext.adLogger;
        if (!(link.deepLink == null && link.storeLink == null)) {
            action = "link_url";
        }
        logger.logLinkClick(link, action);
    }
}
