/*
 * Forwards load results and dialog cancellation back to the chat screen, adjusting its title,
 * reading indicator and scroll position.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import app.payment2.DialogCancelCallback;
import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Model.User.ProviderModel;

public final class ChatProviderCallback implements DialogCancelCallback {
    public final ChatProvider provider;

    public ChatProviderCallback(ChatProvider provider) {
        super();
        this.provider = provider;
    }

    public void onProvidersLoaded(boolean success) {
        if (!success) {
            // Requires at least one provider in the service execution; only the first provider's
            // first name is shown.
            provider.showTitle(((ProviderModel) provider.serviceExecution.getProviders().get(0)).getFirstname());
        }
    }

    public void updateChatView(boolean success) {
        if (!success) {
            provider.readingLayout.setVisibility(View.GONE);
        }

        // The count check keeps scrollToPosition from being called with -1 on an empty list.
        if (provider.dataHolder.list.itemCount() != 0) {
            provider.recyclerView.scrollToPosition(provider.dataHolder.list.itemCount() - 1);
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        this.provider.finish();
    }
}
