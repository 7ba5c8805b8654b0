/*
 * Holds one delete-account confirmation text; contentDefault leaves it null while
 * listDefaultMenuAccount fills it in.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentMenuAccountFb extends BaseFragmentConfigurationUI {
    private MessageResponseFb msg_delete_account;

    public ContentMenuAccountFb(MessageResponseFb msg_delete_account) {
        this.msg_delete_account = msg_delete_account;
    }

    public ContentMenuAccountFb() {
    }

    /**
     * Returns an instance whose msg_delete_account is null, so callers needing the text must use
     * listDefaultMenuAccount.
     */
    public static ContentMenuAccountFb contentDefault() {
        return new ContentMenuAccountFb();
    }

    public static ContentMenuAccountFb listDefaultMenuAccount(){
        // The entry key is "value" rather than the field name that serves as key in the other
        // classes here.
        MessageResponseFb msg_delete_account =new MessageResponseFb("value", "¿Estás seguro que deseas eliminar tu cuenta en AORA? Recueda que no volverás a poder recuperar toda las solicitudes creadas.");
        return new ContentMenuAccountFb(msg_delete_account);
    }

    public MessageResponseFb getMsg_delete_account() {
        return msg_delete_account;
    }

    public void setMsg_delete_account(MessageResponseFb msg_delete_account) {
        this.msg_delete_account = msg_delete_account;
    }

    @Override
    public String toString() {
        return "ContentMenuAccountFb{" +
                "msg_delete_account=" + msg_delete_account +
                '}';
    }
}
