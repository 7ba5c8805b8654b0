/*
 * Handles the two chat screen buttons: action 0 sends the typed message, and any other action
 * closes the screen. Sending writes the message under the request's chat path in the database and
 * updates the chat status. It then posts a push notification through a Volley POST to the FCM send
 * endpoint and clears the input.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import app.logging.ErrorLogger;
import database.DatabaseReference;
import app.dialog.DialogUtils;
import app.util.ActivityUtils;
import app.rating.DialogActionListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import app.payment2.HeaderJsonRequest;
import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Model.CoreData.ChatMessageFB;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;
    public final ChatProvider provider;

    public ChatClickListener(ChatProvider provider, int action) {
        super();
        this.action = action;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        ChatProvider chat = this.provider;
        if(action != 0) {
            chat.finish();
        }
        else {
            String trimmedMessage = chat.inputMessage.getText().toString().trim();
            // Emptiness is judged on the trimmed text, but the untrimmed text is what gets sent: "
            // " sends nothing, while " hi " is stored and notified as " hi ".
            if(trimmedMessage.length() <= 0) {
            }
            else {
                String requestToken = chat.requestToken;
                String serviceDetailId = chat.serviceDetailId;
                String clientFullName = chat.clientFullName;
                String userId = chat.userId;
                String message = chat.inputMessage.getText().toString();
                // The chatTitle value is what this code uses as the push recipient, the "to" field
                // of the payload below.
                String pasToken = chat.chatTitle;
                String providerUserId = new StringBuilder().append("").append(chat.providerUserId).toString();
                ChatProvider activity = chat.activity;
                // The resulting path has the shape
                // /REQUEST_LOCATION/<serviceDetailId>/<requestToken>//CHAT//<providerUserId>, and
                // messages are written under its /messages/ child.
                String chatPath = ErrorLogger.concat("/REQUEST_LOCATION/", serviceDetailId, "/", requestToken, "//CHAT//").append(providerUserId).toString();
                ChatMessageFB chatMessage = new ChatMessageFB(message, userId);
                StringBuilder messagesPath = new StringBuilder();
                messagesPath.append(chatPath);
                messagesPath.append("/messages/");
                DatabaseReference reference = ActivityUtils.getRootReference().child(messagesPath.toString());
                // The message is written before the notification is built, so the database write
                // happens even if the notification step fails later.
                reference.push().setValue(chatMessage);
                reference.sync();
                ActivityUtils.updateChatStatus(requestToken, serviceDetailId, providerUserId, providerUserId, true);
                Log.e("SEND NOT", "TOKEN PAS: " + pasToken);
                String title = "Mensaje de " + clientFullName;
                JSONObject payload = new JSONObject();
                JSONObject data = new JSONObject();
                JSONObject notification = new JSONObject();
                try {
                    notification.put("title", title);
                    notification.put("body", message);
                    notification.put("sound", "default");
                    data.put("categoria", "CHAT");
                    data.put("ssdetid", serviceDetailId);
                    data.put("tokenfb_ss", requestToken);
                    data.put("nameClient", clientFullName);
                    data.put("clientUserId", userId);
                    data.put("message", message);
                    data.put("SO", "ANDROID");
                    payload.put("to", pasToken);
                    payload.put("notification", notification);
                    payload.put("priority", "high");
                    payload.put("data", data);
                    Log.e("Notify", payload.toString());
                }
                catch(JSONException e) {
                    Log.e("Notify", "onCreate: " + e.getMessage());
                }

                // Method code 1 is Volley's POST; success and error responses go to
                // DialogActionListener instances 28 and 29.
                Request request = new HeaderJsonRequest(1, "https://fcm.googleapis.com/fcm/send", payload,
                        new DialogActionListener(28), new DialogActionListener(29), 1);
                request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                DialogUtils.sendOnOwnQueue(activity, request);
                // The input is cleared only after the request is queued, so the text stays in
                // place if any earlier step throws.
                chat.inputMessage.setText("");
            }
        }
    }
}
