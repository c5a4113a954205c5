package X

/** A row of the community media list showing a document message. */
class DocumentRowItem(val params: DocumentRowParams)
