/*
 * Turns an X.509 certificate into an ordered list of title and value rows. The one suspend method
 * reads each field through X509CertificateUtils, pairs it with a localized title from the
 * application's string resources, and appends the pair to a list. Each field is read in its own
 * try block, so a field that throws is reported and left out while the rest are still collected.
 * The repository is used only to attach user data to those error reports.
 */
package com.melvomex.tiger.viewModel.profile

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melvomex.tiger.R
import com.melvomex.tiger.model.certificate.X509CertificateUtils
import com.melvomex.tiger.model.common.TitleValueModel
import com.melvomex.tiger.model.repository.user.UserRepository
import unnamed.ErrorReporter
import java.security.cert.X509Certificate

/**
 * Extends AndroidViewModel so that the Application can be reached through getApplication, both for
 * resource strings and as the context passed to ErrorReporter.
 */
class CertificateDetailFragmentViewModel(
    application: Application,
    private val userRepository: UserRepository
) :
    AndroidViewModel(application) {
    val liveData = MutableLiveData<Any?>()

    @SuppressLint("SuspiciousIndentation")
    suspend fun getListOfCertificateDetail(certificate: X509Certificate): ArrayList<TitleValueModel> {
        // Rows are appended in the fixed order of the try blocks below: given name, surname,
        // common name, national id, creator, level, algorithm, version, start date, end date,
        // owner email. That makes at most eleven rows.
        val titleValueModels = ArrayList<TitleValueModel>()
        // The title lookup sits inside the same try as the value read. A failure in either one
        // drops the whole row, so a title is never added without its value.
        try {

            val given_name = X509CertificateUtils.getGivenName(certificate)
            val title = getApplication<Application>().resources.getString(R.string.certificate_given_name)
            titleValueModels.add(TitleValueModel(title, given_name))

        } catch (e: Exception) {
            e.printStackTrace()
            // The report is made inside the catch block. If ErrorReporter.report or getUserData
            // throws here, that exception leaves getListOfCertificateDetail and no further rows
            // are collected.
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get given name , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {
            val surname = X509CertificateUtils.getSurname(certificate)
            // Application.getString and resources.getString, as used in the given name block, give
            // the same string for a resource id, so the two forms can be mixed.
            val title = getApplication<Application>().getString(R.string.certificate_surname)
            titleValueModels.add(TitleValueModel(title, surname))

        } catch (e: Exception) {
            // Only Exception subclasses are caught. Any other Throwable thrown by a reader is not
            // caught here and ends the whole method.
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get surname , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )
        }

        try {

            // The value is passed to TitleValueModel exactly as the reader returns it, with no
            // null check or formatting here.
            val commonname = X509CertificateUtils.getCommonName(certificate)
            val title = getApplication<Application>().getString(R.string.certificate_common_name)
            titleValueModels.add(TitleValueModel(title, commonname))

        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get common name , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )
        }
        try {
            // Each block depends only on the certificate argument and not on the earlier blocks,
            // so blocks can be moved or removed without affecting the others. Their order decides
            // where each row appears in the list.
            val nation_id = X509CertificateUtils.getNationalId(certificate)
            val title = getApplication<Application>().resources.getString(R.string.certificate_national_id)
            titleValueModels.add(TitleValueModel(title, nation_id))

        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get national id , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )
        }
        try {

            // Because a failed block adds nothing, row positions are not fixed. For example, if
            // getSurname throws, the list has ten rows and the common name moves from index 2 to
            // index 1.
            val certificateGeneratorName =
                X509CertificateUtils.getCertificateCreator(certificate)
            val title =
                getApplication<Application>().getString(R.string.certificate_creator_name)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificateGeneratorName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate generator name , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {
            // The level row follows the same pattern: read the value, look up its title, append
            // the pair.
            val certificate_level = X509CertificateUtils.getCertificateLevel(certificate)
            val title = getApplication<Application>().getString(R.string.certificate_level)

            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificate_level
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate level , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )
        }
        try {

            // The algorithm and version values come from two separate readers,
            // getCertificateAlgorithm and getCertificateVersion, so each of them can fail without
            // affecting the other.
            val certificate_algorithm =
                X509CertificateUtils.getCertificateAlgorithm(certificate)
            val title =
                getApplication<Application>().getString(R.string.certificate_algorithm)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificate_algorithm
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate Algorithm , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {

            val certificate_algorithm_version =
                X509CertificateUtils.getCertificateVersion(certificate)
            val title =
                getApplication<Application>().getString(R.string.certificate_algorithm_version)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificate_algorithm_version
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate version , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {
            // The start and end validity values are added in whatever form the utility returns. No
            // date formatting is applied in this method.
            val certificate_start_date =
                X509CertificateUtils.getCertificateStartValidity(certificate)
            val title =
                getApplication<Application>().getString(R.string.certificate_start_date)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificate_start_date
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate start validity , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {

            val certificate_end_date =
                X509CertificateUtils.getCertificateEndValidity(certificate)
            // The end date row uses the certificate_expire string as its title.
            val title = getApplication<Application>().getString(R.string.certificate_expire)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    certificate_end_date
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get certificate end of validity , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )

        }
        try {

            // This is the last block, so the owner's email row is always the final entry when it
            // succeeds.
            val emailAddressOwner =
                X509CertificateUtils.getEmailAddressCertificateOwner(certificate)
            val title =
                getApplication<Application>().getString(R.string.certificate_owner_mail_address)
            titleValueModels.add(
                TitleValueModel(
                    title,
                    emailAddressOwner
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(
                getApplication<Application>(),
                e,
                "get email address of certificate owner , in getListOfCertificateDetail method in CertificateDetailFragmentViewModel class ",
                userRepository.getUserData()
            )
        }
        // A new list is returned on every call and is never stored on the ViewModel. If every
        // block fails, the list is empty rather than null.
        return titleValueModels
    }
}
