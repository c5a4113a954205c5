package X

/** Makes the interop chats list's cached value: the app's interop chats store. */
object CachedValueInitializer : () -> Any? {
    /**
     * Resolves from whichever application component is current when invoked.
     */
    override fun invoke(): Any? = ApplicationComponent.current().resolve(InteropJidStore::class.java)
}
