package androidx.emoji2.text;

import app.util.AppStateHolder;

/**
 * emoji2's EmojiMetadata under its short name: one emoji of the metadata repo (app/util/
 * AppStateHolder kind 5, whose primary is the p3.b_2 metadata list); c = its first code point,
 * b = how many code points it has.
 */
public class d0_2 {

    public final AppStateHolder repo;
    public final int index;

    public d0_2(AppStateHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public final int[] codepoints() {
        return ((p3.b_2) repo.primary).a(index);
    }

    public final int c() {
        return codepoints()[0];
    }

    public final int b() {
        return codepoints().length;
    }
}
