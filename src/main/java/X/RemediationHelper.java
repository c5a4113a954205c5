package X;

/** The age-remediation eligibility service (49381), as the contextual age screens hold it. */
public class RemediationHelper {
}
