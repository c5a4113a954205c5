package X;

/** The view model of the business app education screen (BusinessAppEducation). */
public class BusinessAppEducationViewModel extends BaseViewModel {
}
