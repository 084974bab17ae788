/*
 * Holder for one server row: country code, host IP, response time and comment. The constructor
 * sets each field and the getters read it back, with no checks, and no method changes a field
 * afterwards.
 */
package Server;

public class SshServer
{
    private String country;
    private String remoteHostIp;
    private Long response;
    private String comment;

    public SshServer(String country, String remoteHostIp, Long response, String comment)
    {
	this.country = country;
	this.remoteHostIp = remoteHostIp;
	this.response = response;
	this.comment = comment;
    }

    public String getCountry() { return country; }

    public String getRemoteHostIp() { return remoteHostIp; }

    /** Response time in ms, -1 where unknown. */
    public Long getResponse() { return response; }

    public String getComment() { return comment; }
}
