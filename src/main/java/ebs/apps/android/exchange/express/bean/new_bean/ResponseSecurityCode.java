package ebs.apps.android.exchange.express.bean.new_bean;

/** The server's answer to a security-code request. */
public class ResponseSecurityCode {
}
