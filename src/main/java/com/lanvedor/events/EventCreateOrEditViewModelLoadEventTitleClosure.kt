/*
 * Computes the event's default title from the current user's own name and stores it in titleState.
 * It first looks up a name by the refreshed self jid. When that fails, it falls back to the
 * contact cache or to a self-contact string. The name is then formatted with a string resource, or
 * the title is cleared to null.
 */
package com.lanvedor.events

import X.ContactNameResolver
import X.ContinuationCallbackFactory
import X.EventCreateOrEditViewModel
import X.IntegerConstants
import X.SelfContactHolder
import X.StringFormatter
import X.Strings
import com.pelnerio.R

class EventCreateOrEditViewModelLoadEventTitleClosure(
    val viewModel: EventCreateOrEditViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val mutableStateFlow = viewModel.titleState
        val obj = viewModel.nameResolverProvider.get()
        val waContactNamesRefresher = obj.me
        waContactNamesRefresher.refresh()
        val jid = waContactNamesRefresher.jid

        var result: String? =
            if (jid != null) ContactNameResolver.lookupName(obj, jid) else null
        // The fallback runs when there is no jid or the lookup gave null, and isAvailable decides
        // which fallback applies.
        if (jid == null || result == null) {
            if (!waContactNamesRefresher.isAvailable()) {
                val contactCache = Strings.getContactCache(obj.context)
                val meAlias = contactCache.me
                meAlias.refresh()
                val aliasedContact = contactCache.getContact(meAlias.contactJid)
                if (aliasedContact != null) {
                    result = obj.getDisplayName(aliasedContact, 7)
                } else if (jid != null) {
                    result = obj.getDisplayName(jid, 7)
                } else {
                    result = null
                }
            } else {
                val selfContactResolver = obj.selfContactProvider.get();
                result = IntegerConstants.getString(SelfContactHolder.resolve(selfContactResolver), "self_contact_name")
            }
        } else if (result.startsWith("@")) {
            // A looked-up name such as "@name" is stored as "name".
            result = result.substring(1)
        }

        // A null or empty name leaves the title null instead of formatting an empty string.
        mutableStateFlow.value =
            if (result != null && result.length > 0) StringFormatter.formatWithRes(ContinuationCallbackFactory.toCharSequence(result), R.string.APKTOOL_DUMMYVAL_0x7f122885) else null
    }
}
