/*
 * Serves as the dashboard's callback for three jobs: opening the sub-category screen for a tapped
 * category, pull-to-refresh, and handling the server's category response. openSubCategory puts the
 * category and the owner's pending call-action data into an Intent and starts SubCategoryActivity.
 * It may then mark that call action as clicked, open it, and count repeat openings in
 * owner.lastIndex. onRefresh reloads the categories, and onResponse2 either shows a blocking alert
 * or hands the response to owner.onCategoriesLoaded. All of its state lives in the owner:
 * pendingCallAction, lastIndex and the static forceCallAction flag.
 */
package app.category;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import app.links.IntentResolver;
import app.listeners.DialogCloseListener;
import app.model.login.CallAction;
import app.util.ActivityUtils;
import app.payment2.ResponseCallback;
import app.refresh.RefreshAction;

import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Model.Category.CategoryModel;

import org.json.JSONObject;

public final class CategoryListener implements RefreshAction, ResponseCallback {
   public final DashboardFragment owner;

   public CategoryListener(DashboardFragment owner) {
      this.owner = owner;
   }

   public final void openSubCategory(CategoryModel category) {
      boolean forceCallAction = DashboardFragment.forceCallAction;
      DashboardFragment owner = this.owner;
      Intent intent = new Intent(owner.hostActivity.getApplicationContext(), SubCategoryActivity.class);
      intent.putExtra("category", category);
      // isCupon is true whenever getEstadodescr() returns any non-null value.
      intent.putExtra("isCupon", category.getEstadodescr() != null);
      boolean callActionClicked = false;

      // Any exception while reading the owner's call action leaves the flag false, so the screen
      // still opens.
      try {
         CallAction callAction = owner.pendingCallAction;
         if (callAction != null && callAction.isClicked) {
            callActionClicked = true;
         }
      } catch (Exception ignored) {
      }

      intent.putExtra("isVerifyDynamicLinkCallAction", callActionClicked);
      Bundle extras = new Bundle();

      try {
         // If pendingCallAction or its dynamicLink is null, the exception is swallowed and the
         // Intent goes out without a "bundleCall" entry.
         extras.putBundle("bundleCall", IntentResolver.toBundle(Uri.parse("" + owner.pendingCallAction.dynamicLink.trim())));
      } catch (Exception ignored) {
      }

      intent.putExtras(extras);
      // If a SubCategoryActivity already exists in the task, the activities above it are cleared
      // and that instance is reused.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      owner.hostActivity.startActivity(intent);

      try {
         if (DashboardFragment.forceCallAction) {
            CallAction callAction = owner.pendingCallAction;
            if (callAction != null && !callAction.isClicked) {
               owner.pendingCallAction.isClicked = Boolean.TRUE;
            }
         }
      } catch (Exception ignored) {
      }

      try {
         CallAction callAction = owner.pendingCallAction;
         if (callAction != null && callAction.isClicked) {
            FragmentActivity activityRef = owner.activityRef;
            CallAction pendingCallAction = owner.pendingCallAction;

            try {
               ActivityUtils.openCallAction(activityRef, pendingCallAction);
            } catch (Exception ignored) {
            }

            // Only repeatable actions (oneClick false) are counted. Example with nTime 2:
            // lastIndex goes 0→1, then 1→2, and on the third tap 2 >= 2 clears the action, so it
            // opens three times. When oneClick is null or true, the action is neither counted nor
            // cleared here.
            Boolean oneClick = owner.pendingCallAction.oneClick;
            if (oneClick != null && !oneClick) {
               Log.e("Error-dym", "err " + owner.lastIndex + " - " + owner.pendingCallAction.nTime);
               if (owner.lastIndex >= owner.pendingCallAction.nTime) {
                  owner.pendingCallAction = null;
               }

               owner.lastIndex++;
            }
         }
      } catch (Exception ignored) {
      }

   }

   @Override
   public final void onRefresh() {
      boolean forceCallAction = DashboardFragment.forceCallAction;
      DashboardFragment owner = this.owner;
      owner.loadCategories();
      // The refresh indicator is turned off as soon as loadCategories returns.
      owner.refreshLayout.setRefreshing(false);
   }

   @Override
   public final void onResponse2(JSONObject response) {
      boolean forceCallAction = DashboardFragment.forceCallAction;
      DashboardFragment owner = this.owner;

      try {
         // If "error" is missing, the catch still passes the response to onCategoriesLoaded.
         boolean error = (Boolean)response.get("error");
         if (error) {
            String msg = (String)response.get("msg");
            // The alert cannot be dismissed by back or an outside tap, so the user must use its
            // button.
            Dialog dialog = DialogUtils.showAlertDialog(msg, owner.hostActivity, new DialogCloseListener(19));
            if (dialog != null) {
               dialog.setCancelable(false);
            }
         } else {
            owner.onCategoriesLoaded(response);
         }
      } catch (Exception e) {
         e.printStackTrace();
         owner.onCategoriesLoaded(response);
      }

   }
}
