package com.pelnerio;

/** TODO */
public class ConversationsFragment {
}
