package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * emoji2's MetadataRepo.Node under its short name: a trie over code points; a(metadata, start,
 * end) files the emoji under its code points start..end.
 */
public class a0_2 {

    public final SparseArray<a0_2> children;
    public d0_2 data;

    public a0_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public final void a(d0_2 metadata, int start, int end) {
        int codepoint = metadata.codepoints()[start];
        a0_2 node = children.get(codepoint);
        if (node == null) {
            node = new a0_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
