package com.pelnerio.gallerypicker;

/** TODO */
public class RecyclerFastScroller {
}
