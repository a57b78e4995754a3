package adstatus;

/** Why an ad request may or may not go ahead; each state describes itself in toString. */
public abstract class AdRequestStatus {
}
