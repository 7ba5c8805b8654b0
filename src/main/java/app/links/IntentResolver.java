package app.links;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.DlgActivity.DialogAddCuponActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.Category.CategoryModel;

/**
 * Deep links (dynamic links, banner links, call-to-action links) and the bundles made from them.
 * A link carries its target in the query: option (categoria, subcategoria, servicio, cupon,
 * auxPromotion, banner, multibanner, dialogo_registro_inicio, or a main-screen target such as
 * cupones or referir) and the keys that target reads (idcategory, namecategory, idsubcategory,
 * idservice, nameservice, title, codeadd, couponurl, key).
 */
public final class IntentResolver {

    /** Main-screen targets: NavigationActivity opens them from fragmentPreference initialFragment. */
    public static final String[] MAIN_TARGETS = {"cupones", "referir", "que_es_un_pas", "servicio_cliente",
            "menu_proforma", "SHARED_SCREEM", "SERVICE_REQUEST_FRG", "SERVICE_PREFORMS_FRG", "CUPON_DYNAMIC_BACK"};

    /**
     * Every query parameter of the link as a string extra, plus the whole link under "link". A
     * null uri gives null.
     */
    public static Bundle toBundle(Uri uri) {
        if (uri == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        try {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                bundle.putString(name, value != null ? value : "");
            }
        } catch (UnsupportedOperationException notHierarchical) {
            // An opaque uri (mailto:...) has no query: only the link is kept.
        }
        bundle.putString("link", uri.toString());
        return bundle;
    }

    /** Same as toBundle; the name the request-form screens use. */
    public static Bundle bundleFromUri(Uri uri) {
        return toBundle(uri);
    }

    /** Opens the screen the bundle names; the intent, if any, is not needed by these callers. */
    public static void openBundle(Bundle bundle, Activity activity) {
        resolve(bundle, activity);
    }

    /**
     * Logs that a link was opened (event dynamic_link_open with its option), before the bundle
     * made from it is opened.
     */
    public static void handleLink(Context context, String link) {
        Bundle params = new Bundle();
        params.putString("dynamic_link", "" + link);
        try {
            String option = Uri.parse(link.trim()).getQueryParameter("option");
            params.putString("option", option != null ? option : "");
        } catch (Exception ignored) {
        }
        AnalyticsActivity.logSceneEvent(context, "dynamic_link_open", "dynamic_link_scene", "", params);
    }

    /**
     * Builds the intent for the bundle's option and starts it from the activity, except for
     * banner and multibanner, whose intent (to the main screen, carrying the bundle) is returned
     * unstarted because the main screen shows the banner in place. Returns null for a null
     * bundle, a missing or unknown option, a link without the ids its option needs, or the
     * register dialog option.
     */
    public static Intent resolve(Bundle bundle, Activity activity) {
        if (bundle == null || activity == null) {
            return null;
        }
        String option = bundle.getString("option");
        if (option == null || option.length() == 0) {
            return null;
        }
        Intent intent = null;
        switch (option) {
            case "banner":
            case "multibanner":
                intent = new Intent(activity, NavigationActivity.class);
                intent.putExtras(bundle);
                return intent;
            case "categoria": {
                String idCategory = bundle.getString("idcategory");
                if (idCategory == null || idCategory.trim().length() == 0) {
                    return null;
                }
                Integer categoryId;
                try {
                    categoryId = Integer.valueOf(idCategory.trim());
                } catch (NumberFormatException notANumber) {
                    return null;
                }
                CategoryModel category = new CategoryModel(categoryId, "",
                        bundle.getString("namecategory", ""), "", Boolean.FALSE);
                intent = new Intent(activity, SubCategoryActivity.class);
                intent.putExtra("category", category);
                break;
            }
            case "subcategoria": {
                String idSubcategory = bundle.getString("idsubcategory");
                if (idSubcategory == null || idSubcategory.trim().length() == 0) {
                    return null;
                }
                intent = requestForm(activity, bundle.getString("title", ""), idSubcategory.trim());
                break;
            }
            case "servicio": {
                String idSubcategory = bundle.getString("idsubcategory");
                String idService = bundle.getString("idservice");
                if (idSubcategory == null || idService == null) {
                    return null;
                }
                intent = requestForm(activity, bundle.getString("title", ""), idSubcategory.trim());
                // The request form selects this service once its list has loaded.
                intent.putExtra("redirect", Boolean.TRUE);
                intent.putExtra("idservicio", idService.trim());
                intent.putExtra("nombreservicio", bundle.getString("nameservice", ""));
                if (bundle.getString("codeadd") != null && bundle.getString("codeadd").length() > 0) {
                    intent.putExtra("codeadd", bundle.getString("codeadd"));
                    intent.putExtra("couponurl", bundle.getString("couponurl", ""));
                }
                break;
            }
            case "cupon":
            case "auxPromotion": {
                // The coupon dialog opens over the current screen, prefilled with the link's code.
                intent = new Intent(activity, DialogAddCuponActivity.class);
                intent.putExtra("palabraCupon", bundle.getString("codeadd", ""));
                break;
            }
            case "dialogo_registro_inicio":
                if (!com.bumptech.glide.c_2.W(activity)) {
                    NavigationActivity.showRegisterDialog(activity);
                }
                return null;
            default:
                for (String target : MAIN_TARGETS) {
                    if (target.equals(option)) {
                        intent = mainScreen(activity, option);
                        break;
                    }
                }
                if (intent == null) {
                    return null;
                }
                break;
        }
        activity.startActivity(intent);
        return intent;
    }

    /** The request form (SyroVanActivity) of a subcategory, titled with the link's title. */
    public static Intent requestForm(Activity activity, String title, String subcategoryId) {
        Intent intent = new Intent(activity, SyroVanActivity.class);
        intent.putExtra("titulo", title);
        intent.putExtra("nombre2", title);
        intent.putExtra("subcategoriaId", subcategoryId);
        return intent;
    }

    /**
     * The main screen, brought to the front, with the target stored where its onResume reads it.
     */
    public static Intent mainScreen(Activity activity, String initialFragment) {
        SharedPreferences fragmentPreferences = activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
        fragmentPreferences.edit().putString("initialFragment", initialFragment).apply();
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
