package X

/** A row of the community media list showing a link message. */
class LinkRowItem(val params: LinkRowParams)
