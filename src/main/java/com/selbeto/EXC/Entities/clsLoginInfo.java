/*
 * Builds up the login request field by field through setters and has no getters. Any field left
 * unset stays null, or false for Client.
 */
package com.selbeto.EXC.Entities;

/** The login request. */
public class clsLoginInfo {

    private String UserName;
    private String Password;
    private ActivationParameters AuthParam;
    private String BranchName;
    private String FileName;
    /**
     * The setter stores the caller's array itself, so later changes to that array show in this
     * request.
     */
    private String[] PCInfo;
    private String PublicKey;
    private boolean Client;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setAuthParam(ActivationParameters authParam) {
        AuthParam = authParam;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setPCInfo(String[] pcInfo) {
        PCInfo = pcInfo;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }

    public void setClient(boolean client) {
        Client = client;
    }
}
