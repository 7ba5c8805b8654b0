/*
 * Searches service subcategories by keyword and shows the matches in a list. performSearch reads
 * the trimmed text and either alerts on empty input or calls searchKeyword. searchKeyword POSTs
 * {"palabra": word} to the grouped-search path, with a SearchResultListener handling the reply.
 * showResults and showError render the outcome, and every outcome shown by showResults is sent
 * through logSearchEvent with the first five category names as JSON. When the screen is launched
 * with extras, onCreate fills the box from "words" and searches at once.
 */
package com.taldazo.app.Activity.Services;

import app.logging.ErrorLogger;

import analytics.AnalyticsActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiCallbackListener;
import app.categories.CategorySubResult;
import app.categories.ServiceResponseParser;
import app.dialog.DialogUtils;
import app.font.BundleFactory;
import app.category.sub.SubCategoryAdapter;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.search.SearchEditorActionListener;
import app.search.SearchResultListener;

import com.taldazo.app.Model.CategorySub.SubCategoryContent;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.base.GeocodeCallback;

import events.EventLogger;

import eventfactory.EventLoggerCompanion;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SearchServiceActivity extends GeocodeCallback implements View.OnClickListener {
    public SearchServiceActivity activityRef;
    /**
     * Static, so all instances share one instance, and it is rebuilt on each searchKeyword call.
     */
    public static n_2 gson;

    public String currentQuery;
    public String pendingQuery="";

    public Bundle intentExtras;

    public ImageButton backButton;
    public EditText searchEdit;
    public ImageButton filterButton;
    public Button searchButton;
    public LinearLayout filterLayout;

    public RecyclerView resultsList;

    public Boolean filterEnabled = false;


    /**
     * Maps only the first five items to keys "1" to "5" using getNombre2; any further items are
     * ignored. For example, a list of 7 yields five keys, and a list of 2 yields {"1":…,"2":…}. A
     * null list makes the for-each throw, which is caught and logged, so the result is the empty
     * string.
     */
    public static String buildCategoryJson(List<SubCategoryModel> list){
        String resultJson = "";
        try {
            HashMap<String, String> categoryMap = new HashMap<>();
            int index=0;
            for (SubCategoryModel item : list)
            {
                if(index==0){
                    // The "" + concatenation turns a null name into the text "null" instead of
                    // leaving the key out.
                    categoryMap.put("1", "" + list.get(0).getNombre2());
                }
                if(index==1){
                    categoryMap.put("2", ""+ list.get(1).getNombre2());
                }
                if(index==2){
                    categoryMap.put("3", ""+  list.get(2).getNombre2());
                }
                if(index==3){
                    categoryMap.put("4", ""+  list.get(3).getNombre2());
                }
                if(index==4){
                    categoryMap.put("5", ""+  list.get(4).getNombre2());
                }

                index++;
            }

            JSONObject jsonObject = new JSONObject(categoryMap);
            resultJson = jsonObject.toString();

        }catch (Exception e){
            ErrorLogger.logError(e, new StringBuilder("rr "), "Error-trt");

        }
        return resultJson;
    }


    /**
     * showResults reads `msg` from this whenever the result is null or has no subcategories, so it
     * must be set before such a reply reaches showResults.
     */
    public CategorySubResult resultListener;
    /** The error flag and message of the last search reply, kept by SearchResultListener. */
    public Boolean error;
    public String message;


    public final void performSearch(){
        InputMethodManager im =(InputMethodManager)activityRef.getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput flips the keyboard's current visibility rather than always hiding it.
        im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        currentQuery = searchEdit.getText().toString().trim();
        // Because the text is trimmed, input of only spaces also counts as empty and raises the
        // alert instead of a request.
        if(currentQuery.isEmpty()){
            Dialog dialog = DialogUtils.showAlertDialog(
                "Ingrese un campo de búsqueda",
                activityRef,
                new MultiCallbackListener(
                        18
                )
                );
            // The dialog can come back null. When it is shown, it cannot be cancelled, so the user
            // has to dismiss it through the buttons handled by MultiCallbackListener(18).
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }else{
            searchKeyword(currentQuery);
        }
    }

    public final void searchKeyword(String word){
        final String dateFormat = "M/d/yy hh:mm a";
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = dateFormat;
        gsonBuilder.b( new ServiceResponseParser(0), CategorySubResult.class);
        // The builder is rebuilt for every search, so the static `gson` always reflects the latest
        // call.
        gson = gsonBuilder.a();


        // The endpoint path is appended to the string returned by d_2.h for this activity.
        String urlName = com.bumptech.glide.d_2.h(activityRef).concat("/busqueda/agrupada");
        Bundle params = BundleFactory.b("word", word);
        AnalyticsActivity.logSceneEvent(activityRef, "search_categories_btn", "search_scene", "search_categories_btn", params);

        LoadingState loadingState = new LoadingState();
        JSONObject body = new JSONObject();
        try {
            body.put("palabra", word);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply and the loading state go to a new SearchResultListener bound to this activity.
        ServerRequest.postWithViews(activityRef, urlName, loadingState,
                body,new SearchResultListener(this) );
    }


    public final void showError(String message){
        // Hides the filter row and the result list before alerting, so matches from an earlier
        // search do not stay visible under the error.
        filterLayout.setVisibility(View.GONE);
        resultsList.setVisibility(View.GONE);
        Dialog dialog = DialogUtils.showAlertDialog(message, activityRef, new MultiCallbackListener(
                19
        ) );
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
    /**
     * Handles three cases. A non-empty subcategory list fills the recycler; an empty list or a
     * null result both log a failed search and show an error. The error shows the listener's
     * message when it is non-empty; otherwise it shows the fixed default text.
     */
    public final void showResults( SubCategoryContent result ){


        // Sets a fresh layout manager on every call, repeating the setup from onCreate.
        resultsList.setHasFixedSize(true);
        RecyclerView.LayoutManager rLayoutManager = new LinearLayoutManager(activityRef);
        resultsList.setLayoutManager(rLayoutManager);

        if ( result != null ){
            if ( result.getSubcategorias() != null && result.getSubcategorias().size() > 0 ){
                logSearchEvent("" +  searchEdit.getText().toString().trim(), result.getSubcategorias(), true);
                // A new SearchResultListener is given to the adapter, so row taps are handled by
                // that listener too.
                SubCategoryAdapter adapter = new SubCategoryAdapter(result.getSubcategorias(),new SearchResultListener(this));
                resultsList.setAdapter(adapter);
            } else {
                logSearchEvent("" +  searchEdit.getText().toString().trim(), result.getSubcategorias(), false);
                String message = "No encontramos los resultados de su búsqueda, favor vuelva a intentarlo";
                if ( resultListener.msg != null && resultListener.msg.length() > 0 ) {
                    message = resultListener.msg;
                }
                showError(message);
            }
        }else{
            logSearchEvent("" +  searchEdit.getText().toString().trim(), null, false);
            String message = "No encontramos los resultados de su búsqueda, favor vuelva a intentarlo";
            if ( resultListener.msg != null && resultListener.msg.length() > 0 ) {
                message = resultListener.msg;
            }
            showError(message);
        }

    }

    /**
     * Sends the keyword, the category JSON and the success flag as 1 or 0. Any exception from
     * building the logger or logging is swallowed, so analytics never interrupts the search flow.
     */
    public final void logSearchEvent(final String keyword, final List<SubCategoryModel> category, final boolean success ) {
        Context context = activityRef;
        String jsonCategory = buildCategoryJson(category);
        try {
            EventLogger facebook = EventLoggerCompanion.newLogger(context);

            Bundle params = new Bundle();
            params.putString( "fb_content_type", "" + jsonCategory);
            params.putString( "fb_search_string", "" + keyword);
            params.putInt( "fb_success", success ? 1 : 0);
            Log.e("Error-rr","re "+params.toString());
            facebook.loggerImpl.logEvent(params, "fb_mobile_search");

        } catch (Exception ex) {

        }
        buildCategoryJson(category);
    }

    @Override
    public void onClick(View v) {
        // The three id checks are independent. Back hides the keyboard, keeps it hidden for the
        // window and finishes the screen.
        if ( v.getId()==backButton.getId() ) {
            InputMethodManager im =(InputMethodManager)activityRef.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            activityRef.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            finish();
        }

        if ( v.getId()==searchButton.getId() ) {
            performSearch();
        }

        if ( v.getId()==filterButton.getId() ){
            new PopupMenu(activityRef, filterButton);
            // The filter menu is never shown; this path always fails.
            throw new NullPointerException();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service);

        activityRef = this;

        // Null when the activity was started without extras, which takes the focus-only branch
        // below.
        intentExtras = getIntent().getExtras();

        backButton = findViewById(R.id.btnBack);
        searchEdit = findViewById(R.id.edtSearch);
        searchButton = findViewById(R.id.btnSearch);
        filterButton = findViewById(R.id.btnFilter);
        filterLayout = findViewById(R.id.linearFilter);
        resultsList = findViewById(R.id.recyclerView);
        resultsList.setHasFixedSize(true);
        RecyclerView.LayoutManager rLayoutManager = new LinearLayoutManager(activityRef);
        resultsList.setLayoutManager(rLayoutManager);

        filterButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        filterLayout.setVisibility(View.GONE);

        if(intentExtras != null) {
            // If extras exist but lack "words", the "" + concatenation yields the text "null", and
            // that word is searched.
            currentQuery = "" + intentExtras.getString("words");
            searchEdit.setText("" + currentQuery);
            performSearch();
        } else {
            searchEdit.requestFocus();
        }

        searchEdit.setOnEditorActionListener( new SearchEditorActionListener(this) );

        // Runs after both branches, so the keyboard is forced open even when a search was started
        // from the extras.
        searchEdit.requestFocus();
        Context context = activityRef;
        int state = InputMethodManager.SHOW_FORCED;
        @SuppressLint("ServiceCast")
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(state, 0);
        AnalyticsActivity.logSceneEvent(activityRef, "search_scene", "search_scene", "", new Bundle());
    }
}
