/*
 * Runs the client side of a chat with the first provider of the service execution passed in the
 * "serviceRequest" extra. onCreate builds database paths under /REQUEST_LOCATION/<detail
 * id>/<request token>/CHAT/<provider user id>. It binds a MessageAdapter to a query for the last
 * 50 messages, marks chat access and loads chat data. It also registers value listeners on the
 * isRead and isActiveDevice nodes and keeps them in fields. The lifecycle methods keep presence in
 * step: onStart starts the adapter listening, and onResume re-adds a snapshot listener and sets
 * chat status true. onStop, onBackPressed and onDestroy stop the adapter, set status false and
 * clear isActiveDevice/typedClient; onDestroy also removes both value listeners.
 */
package com.taldazo.app.Activity.Execution;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.KeyboardListener;

import com.taldazo.app.R;
import com.taldazo.app.Adapter.MyExecutiService.MessageAdapter;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.ActivityUtils;

import app.base.GeocodeCallback;

import database.DatabaseReference;

import observable.ChatMessageMapper;
import observable.ListHolder;
import observable.ObservableList;

import params.QueryParams;

import database.DatabaseInstance;
import database.DatabaseNode;
import com.google.firebase.database.ValueEventListener;

import app.callbacks.Dispatcher;
import app.callbacks.ChatClickListener;
import app.callbacks.KeyboardVisibilityListener;
import app.callbacks.ChatSnapshotListener;
import app.callbacks.ChatProviderCallback;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

public class ChatProvider extends GeocodeCallback implements KeyboardListener {

    public static  final int DEFAULT_FLAG=0;
    public ChatProvider activity;
    public RecyclerView recyclerView;
    public LinearLayout readingLayout;
    public String providerName;
    public String userId;
    public String clientFullName;
    public EditText inputMessage;
    public ListHolder dataHolder;
    public DatabaseReference query;
    public ServiceExecution serviceExecution;
    public String requestToken;
    public String serviceDetailId;
    /**
     * Stays null until onCreate finds at least one provider; the cleanup paths use it as the sign
     * that the chat was set up.
     */
    public Long providerUserId;
    public String chatTitle;
    /**
     * Set in onCreate to the messages path and passed to MessageAdapter.
     */
    public String messagesPath="";
    public MessageAdapter messageAdapter;
    // The read-state and device listeners, removed at destroy
    public DatabaseNode readNode;
    public ValueEventListener readListener;
    public DatabaseNode deviceNode;
    public ValueEventListener deviceListener;



    /**
     * Writes isActiveDevice/typedClient. The path is built from the fields, so if onCreate never
     * set the provider nothing is written. This local variable shadows
     * the field messagesPath and leaves it unchanged.
     */
    public void  setDeviceActive(boolean active){
        if(providerUserId==null){
            return;
        }
        String messagesPath="/"+"REQUEST_LOCATION"+"/"
                +serviceDetailId+"/"+requestToken+"/"+"CHAT"+"/"+providerUserId+"/";
        DatabaseNode Routes= ActivityUtils.getRootDatabase().getChild(messagesPath);
        Routes = Routes.child("isActiveDevice/");
        Routes.child("typedClient").setValue(active);
        Routes.commit();
    }
    public void showTitle(String name) {
        TextView textView=findViewById(R.id.titleBar);
        textView.setVisibility(View.VISIBLE);

        // The empty nested small tags add no text, so only the name is rendered, centered.
        textView.setText(Html.fromHtml(name+"<small><small></small></small>"));
        textView.setGravity(Gravity.CENTER);



    }
    @Override
    public void onBackPressed() {
        // messageAdapter is null when onCreate found no provider, so the guard skips adapter
        // cleanup in that case.
        if (this.messageAdapter != null) {
            this.messageAdapter.stopListening();
            this.messageAdapter.A.removeAllListeners();
        }

        if (this.providerUserId != null) ActivityUtils.updateChatStatus(this.requestToken,this.serviceDetailId,this.userId,this.providerUserId+"",false);
        setDeviceActive(false);
        // Status and presence are cleared before finish(); onStop and onDestroy then run the same
        // steps again.
        finish();

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat_provider);

        activity=this;
        recyclerView=findViewById(R.id.activity_recycler_messages);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        //Firebase Chat
        Bundle extras = getIntent().getExtras();

        if(extras!=null){
            this.serviceExecution=(ServiceExecution) getIntent().getSerializableExtra("serviceRequest");
            if(this.serviceExecution!=null){
                this.serviceDetailId=this.serviceExecution.getSsdetId()+"";
                this.requestToken=this.serviceExecution.getTokenfbsolicitud();
                // Only the first provider in the list is used; a null or empty list leads to the
                // error dialog at the end of this block.
                if(this.serviceExecution.getProviders()!=null && this.serviceExecution.getProviders().size()>0){
                    this.providerName=this.serviceExecution.getProviders().get(0).getFirstname()+" "+this.serviceExecution.getProviders().get(0).getLastname();
                    this.providerUserId=this.serviceExecution.getProviders().get(0).getUser().getId();
                    showTitle(this.serviceExecution.getProviders().get(0).getFirstname());
                    DatabaseReference messagesRef = ActivityUtils
                            .getDatabaseReference().child("/"+"REQUEST_LOCATION"+"/"
                                    +serviceDetailId+"/"+requestToken+"//"+"CHAT"+"//"+providerUserId+"/messages/");

                    // Only the last 50 messages, read from the end of the list
                    if (messagesRef.params.hasLimit()) {
                        throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
                    }
                    // Every parameter of the base reference is copied into a new QueryParams
                    // before limit and viewFrom are overridden, so the base reference's own params
                    // stay unchanged. The new DatabaseReference reuses its repo, path and
                    // orderByCalled flag.
                    QueryParams currentParams = messagesRef.params;
                    QueryParams limitedParams = new QueryParams();
                    limitedParams.limit = currentParams.limit;
                    limitedParams.startValue = currentParams.startValue;
                    limitedParams.startKey = currentParams.startKey;
                    limitedParams.endValue = currentParams.endValue;
                    limitedParams.endKey = currentParams.endKey;
                    limitedParams.viewFrom = currentParams.viewFrom;
                    limitedParams.index = currentParams.index;
                    limitedParams.limit = 50;
                    limitedParams.viewFrom = 2;
                    this.query = new DatabaseReference(messagesRef.repo, messagesRef.path, limitedParams, messagesRef.orderByCalled);

                    this.userId = PreferenceUtils.getPreference(this.activity,"userid");
                    this.clientFullName = PreferenceUtils.getPreference(this.activity,"clientName")+" "+PreferenceUtils.getPreference(this.activity,"clientLastName");
                    readingLayout =findViewById(R.id.ly_chat_reading);
                    inputMessage =findViewById(R.id.inputMessage);


                    // The keyboard is hidden and kept hidden when the chat opens, so the message
                    // list is visible first; onResume repeats this.
                    InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputMessage.getWindowToken(), 0);
                    this.activity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                    FloatingActionButton btnSend =findViewById(R.id.btnSendMessage);
                    btnSend.setOnClickListener(new ChatClickListener(this,0));


                    ImageButton btnBack=findViewById(R.id.btnBack);
                    btnBack.setOnClickListener(new ChatClickListener(this,1));


                    RelativeLayout messageBox = findViewById(R.id.messageBox);
                    // When isRecepcionpas() is true the message box is hidden, so no messages can
                    // be sent from this screen.
                    if(this.serviceExecution.isRecepcionpas()){
                        messageBox.setVisibility(View.GONE);
                    }

                    // The first child of the content view is the inflated layout root; its layout
                    // passes feed KeyboardVisibilityListener, with this activity as the
                    // KeyboardListener.
                    final View activityRootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
                    activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(activityRootView,this));



                    ObservableList list = new ObservableList(this.query,new ChatMessageMapper(0));
                    this.dataHolder=new ListHolder(list, null);

                    messagesPath="/"+"REQUEST_LOCATION"+"/"+serviceDetailId+"/"+requestToken+"/"+"CHAT"
                            +"/"+providerUserId+"//messages/";

                    // The adapter gets the user id read above, so userId must be set before this
                    // line.
                    this.messageAdapter=new MessageAdapter(this.dataHolder,activity,userId,providerName,messagesPath);
                    this.recyclerView.setAdapter(this.messageAdapter);

                    ActivityUtils.updateChatAccess(this.requestToken,this.serviceDetailId,this.userId,this.providerUserId+"",false);

                    ObservableList list1 = dataHolder.list;
                    // When messages are already present, the list scrolls to the last one, for
                    // example to position 49 when 50 are loaded.
                    if(list1!=null && list1.itemCount()!=0) {
                        this.messageAdapter.notifyDataSetChanged();
                        this.recyclerView.scrollToPosition(dataHolder.list.itemCount() - 1);
                    }

                    // A failure while loading chat data is only printed, and setup continues, so
                    // the listeners below are still registered.
                    try{
                        ActivityUtils.loadChatData(this.providerUserId+"",new ChatProviderCallback(this));
                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }



                    String providerIdText = this.providerUserId+"";
                    ChatProviderCallback readCallback = new ChatProviderCallback(this);
                    PreferenceUtils.getPreference(activity,"userid");
                    String chatPath = "/"+"REQUEST_LOCATION"+"/"+this.serviceDetailId+"/"+this.requestToken+"//"+"CHAT"+"//"+providerIdText;
                    // The listener objects returned by listen are kept with their nodes so
                    // onDestroy can detach them from the same nodes.
                    readNode = DatabaseInstance.forApp(ActivityUtils.getFirebaseApp()).getRootReference()
                            .child(chatPath+"/isRead");
                    readListener = readNode.listen(new k4_2(27,providerIdText,readCallback));

                    String devicePath = "/"+"REQUEST_LOCATION"+"/"+serviceDetailId+"/"+requestToken+"/"+"CHAT"+"/"+providerUserId+"/";
                    ChatProviderCallback deviceCallback = new ChatProviderCallback(this);
                    deviceNode = DatabaseInstance.forApp(ActivityUtils.getFirebaseApp()).getChild(devicePath)
                            .child("isActiveDevice/");
                    deviceListener = deviceNode.listen(new Dispatcher(16,deviceCallback));

                }else{
                    // Without providers the screen shows an alert that can't be dismissed by
                    // cancelling, and none of the chat fields are set.
                    Dialog alert=DialogUtils.showAlertDialog("Lo sentimos, hubo un error al mostrar la información",activity, new ChatProviderCallback(this));
                    if(alert!=null){
                        alert.setCancelable(false);
                    }


                }
            }


        }

        // The scene is logged whether or not the extras were present.
        String Scene="chat_scene";
        String key = "";
        Bundle newBundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity, Scene, Scene,key,newBundle);



    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        if (this.messageAdapter != null) {
            this.messageAdapter.stopListening();
            this.messageAdapter.A.removeAllListeners();
        }
        if (this.providerUserId != null) ActivityUtils.updateChatStatus(this.requestToken,this.serviceDetailId,this.userId,this.providerUserId+"",false);
        setDeviceActive(false);
        // Both nodes are assigned in the same branch of onCreate, so checking readNode stands for
        // both.
        if (this.readNode != null) {
            this.readNode.removeEventListener(this.readListener);
            this.deviceNode.removeEventListener(this.deviceListener);
        }

    }

    @Override
    public void onResume(){
        super.onResume();
        // When onCreate set up no chat, inputMessage and messageAdapter are null; the resulting
        // exception is caught, and chat status is not set to true.
        try{
            InputMethodManager imm = (InputMethodManager)  this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputMessage.getWindowToken(), 0);
            this.activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // onStop clears the adapter's listeners, so one is added again each time the screen
            // resumes; it is the only snapshot listener.
            this.messageAdapter.A.addListener(new ChatSnapshotListener(this));

            // Status goes true only after the snapshot listener is attached; the stop paths set it
            // false again.
            ActivityUtils.updateChatStatus(this.requestToken,this.serviceDetailId,this.userId,this.providerUserId+"",true);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onStop(){
        super.onStop();
        // These steps mirror onBackPressed, so leaving the screen by any path marks the chat
        // inactive.
        if (this.messageAdapter != null) {
            this.messageAdapter.stopListening();
            this.messageAdapter.A.removeAllListeners();
        }
        if (this.providerUserId != null) ActivityUtils.updateChatStatus(this.requestToken,this.serviceDetailId,this.userId,this.providerUserId+"",false);
        setDeviceActive(false);
    }

    @Override
    public void onStart(){
        super.onStart();

        // onStart runs before onResume, so the adapter is listening again before onResume re-adds
        // the snapshot listener.
        if (this.messageAdapter != null) {
            this.messageAdapter.startListening();
        }



    }


}
