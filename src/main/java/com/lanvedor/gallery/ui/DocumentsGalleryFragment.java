package com.lanvedor.gallery.ui;

/** TODO */
public class DocumentsGalleryFragment {
}
