/*
 * Carries the phone number, device id, activation code, auth token and client type that go with a
 * login; it has only setters, so whatever sends it must read the fields directly under these
 * capitalised names.
 */
package com.selbeto.EXC.Entities;

/** The device's activation, sent with every login. */
public class ActivationParameters {

    private String PhoneNumber;
    private String DeviceID;
    private String ActivationCode;
    private String AuthToken;
    private String ClientType;

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setActivationCode(String activationCode) {
        ActivationCode = activationCode;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }
}
