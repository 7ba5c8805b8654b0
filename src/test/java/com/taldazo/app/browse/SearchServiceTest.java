/*
 * Checks the service search screen: typed words are posted to /busqueda/agrupada and the results
 * open the request form or a child list. search() types the words, presses search and waits for
 * the reply, so every test reads results or alerts only after that wait.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.Services.SearchServiceActivity;
import com.taldazo.app.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** J13: searching a service by words. */
public class SearchServiceTest extends BrowseTest {

    /**
     * The wait after the click lets the server reply reach the list or the alert before the test
     * reads it.
     */
    private SearchServiceActivity search(String words) throws Exception {
        SearchServiceActivity screen = start(SearchServiceActivity.class, new Intent(context, SearchServiceActivity.class));
        ((EditText) screen.findViewById(R.id.edtSearch)).setText(words);
        screen.findViewById(R.id.btnSearch).performClick();
        settle(1_500);
        return screen;
    }

    @Test
    public void wordsFindSubcategoryAndTapOpensItsForm() throws Exception {
        signIn();
        SearchServiceActivity screen = search("fuga");
        List<Object> posted = server.AppServer.posted("/busqueda/agrupada");
        // Posted bodies are kept in order, so the last one holds the words of this search.
        assertEquals("fuga", ((Map<?, ?>) posted.get(posted.size() - 1)).get("palabra"));
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        assertEquals(1, count(results));
        assertTrue(texts(row(results, 0)).contains("Reparación de fugas"));
        // A result without children opens the request form with its subcategory id as the string
        // "21".
        row(results, 0).performClick();
        Intent next = nextStarted(screen);
        assertEquals("com.taldazo.app.Activity.SyroVan.SyroVanActivity", target(next));
        assertEquals("21", next.getStringExtra("subcategoriaId"));
    }

    @Test
    public void subcategoryWithChildrenOpensChildList() throws Exception {
        signIn();
        SearchServiceActivity screen = search("tapiceria");
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        row(results, 0).performClick();
        // A result that has children opens the child list instead of the form.
        assertEquals("com.taldazo.app.Activity.SubCategory.SubCategoryChild", target(nextStarted(screen)));
    }

    @Test
    public void blankWordsAreRefusedWithoutAsking() throws Exception {
        signIn();
        search("   ");
        assertEquals("Ingrese un campo de búsqueda", alertText());
        // Whitespace-only words are rejected on the device: an alert appears and no search is
        // posted.
        assertTrue(server.AppServer.posted("/busqueda/agrupada").isEmpty());
    }

    @Test
    public void noMatchShowsServerMessage() throws Exception {
        signIn();
        search("jardinería");
        // With no match, the alert shows the server's own message text.
        assertEquals(server.BrowseHandlers.NO_RESULTS, alertText());
    }
}
