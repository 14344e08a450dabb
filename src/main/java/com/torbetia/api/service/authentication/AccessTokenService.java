/*
 * Requests an access token from serviceUrl + "authentication/token". The public key goes as a
 * parameter and the AES-encrypted password as the authentication header, and the response is
 * parsed into TokenResult.
 */
package com.torbetia.api.service.authentication;

import com.torbetia.api.base.RestClient;
import com.torbetia.api.bean.authentication.TokenResult;
import com.torbetia.api.bean.interfaces.Result;
import com.torbetia.api.service.AbsService;
import com.torbetia.api.util.security.AESencrypt;

import java.util.Properties;

public class AccessTokenService extends AbsService {

    private static AccessTokenService instance;

    /**
     * The constructor is public, so callers can also build separate instances that bypass the
     * shared one.
     */
    public AccessTokenService(Properties config) {
        super(config);
    }

    // The config is only used when the first instance is created
    public static AccessTokenService getInstance(Properties config){
        if( instance == null )
            instance = new AccessTokenService(config);
        return instance;
    }

    public Result getAccessToken() throws Exception {
        RestClient restClient = this.restClient();
        restClient.addParam("publicKey", config.getProperty("publicKey"));
        // The password is sent encrypted with the configured secret key
        restClient.addHeader("authentication", AESencrypt.encrypt(config.getProperty("password"), config.getProperty("secretKey")));
        // serviceUrl is joined as is, so it must end with a slash. A missing key makes getProperty
        // return null, and the URL then starts with "null".
        restClient.post(config.getProperty("serviceUrl") + "authentication/token", TokenResult.class);
        return restClient.getResponse();
    }
}
