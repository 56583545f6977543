/*
 * Holds temporary storage credentials that Gson fills from JSON whose snake_case keys match the
 * @SerializedName values, exposed through camel-case getters and setters. host has a getter but no
 * setter, so only deserialization or reflection sets it. The class is Serializable, so an instance
 * can travel through Java serialization along with its secret and token fields.
 */
package com.sybelio.library.liveroom.hx.manager.oss.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StsCredentials implements Serializable {
    @SerializedName("accesskey_id")
    private String accesskey_id;
    @SerializedName("accesskey_secret")
    private String accesskey_secret;
    @SerializedName("bucket_name")
    private String bucket_name;
    @SerializedName("endpoint")
    private String endpoint;
    /**
     * Kept as the raw string from the JSON; nothing here parses it or checks it against the clock.
     */
    @SerializedName("expiration")
    private String expiration;
    @SerializedName("host")
    private String host;
    /**
     * Returned with the key pair; the three must be used together for the temporary credentials to
     * be accepted.
     */
    @SerializedName("security_token")
    private String security_token;

    public String getAccessKeyId() {
        return accesskey_id;
    }

    public String getAccessKeySecret() {
        return accesskey_secret;
    }

    public String getBucketName() {
        return bucket_name;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getHost() {
        return host;
    }

    public String getSecurityToken() {
        return security_token;
    }

    public void setAccessKeyId(String accesskey_id) {
        this.accesskey_id = accesskey_id;
    }

    public void setAccessKeySecret(String accesskey_secret) {
        this.accesskey_secret = accesskey_secret;
    }

    public void setBucketName(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String security_token) {
        this.security_token = security_token;
    }
}
